/*
 * Holds the parsed home page: a list of sections, each with a type string and a SectionBean whose
 * section_datas are the entries shown in that section. Gson fills the private fields by reflection
 * and matches JSON keys to field names exactly, so the snake_case names must stay as they are.
 * There are no setters, and an absent key stays null, lists included.
 */
package com.entity;

import java.util.List;

/**
 * Gson bean of the home page (assets/home.json): the sections in order, each with its type and
 * entries. Every value is a string, as the server sends it.
 */
public class HomeNewEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Chooses the row layout and column count in ActivityHome; an unmapped type drops the
         * section.
         */
        private String type;
        private SectionBean section;

        public String getType() {
            return type;
        }

        public SectionBean getSection() {
            return section;
        }

        public static class SectionBean {

            private String section_title_icon;
            private List<SectionDatasBean> section_datas;

            public String getSection_title_icon() {
                return section_title_icon;
            }

            public List<SectionDatasBean> getSection_datas() {
                return section_datas;
            }

            public static class SectionDatasBean {

                private String title;
                private String sub_title;
                private String img;
                /**
                 * Kept as text; the test's entries carry it as "" or as a number such as "6".
                 */
                private String radius;
                /**
                 * Holds display text such as "12-01" in news rows and a number such as "86400" in
                 * activity rows.
                 */
                private String time;
                private String price;
                private String href;
                /**
                 * "2" marks an entry that ClassUtils.carouselClick opens as a detail screen by
                 * data_id.
                 */
                private String href_type;
                /**
                 * Names the screen to open, such as "product_detail" or "company_home".
                 */
                private String href_model;
                private String data_id;

                public String getTitle() {
                    return title;
                }

                public String getSub_title() {
                    return sub_title;
                }

                public String getImg() {
                    return img;
                }

                public String getRadius() {
                    return radius;
                }

                public String getTime() {
                    return time;
                }

                public String getPrice() {
                    return price;
                }

                public String getHref() {
                    return href;
                }

                public String getHref_type() {
                    return href_type;
                }

                public String getHref_model() {
                    return href_model;
                }

                public String getData_id() {
                    return data_id;
                }
            }
        }
    }
}
