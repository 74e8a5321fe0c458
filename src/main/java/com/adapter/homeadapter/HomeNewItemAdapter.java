/*
 * Binds the entries of one home-page section into recycler rows, picking a layout routine from the
 * section type string given at construction. convert compares that string with the constants at
 * the end of the class and calls one init method per row. Most routines bind only the row's own
 * item. The carousel, scroll and activity routines instead read the whole section held in
 * datasBeen and fill only the row at position 0. Taps go through initClick, which maps an entry's
 * href_model and href_type to a screen, or through activityClick for the activity blocks.
 */
package com.adapter.homeadapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.MyApplication;
import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityAskToBuyClassify;
import com.activity.ActivityCategoryProduct;
import com.activity.ActivityCompanyAdd;
import com.activity.ActivityCompanyNew;
import com.activity.ActivityFriendCicle;
import com.activity.ActivityGetCoupon;
import com.activity.ActivityInformations;
import com.activity.ActivityInformationsDetails;
import com.activity.ActivityMyTopUp;
import com.activity.ActivityMywallet;
import com.activity.ActivityProduct;
import com.activity.ActivityProductDetail;
import com.activity.ActivityShopClassify;
import com.activity.ActivityShopManagement;
import com.activity.ActivityTimelimit;
import com.activity.ActivityWeb;
import com.common.ClassUtils;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.ImageCycleViewHome2;
import com.custom.Loger;
import com.custom.MarqueeViewHome;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.HomeNewEntity;
import com.view.TextViewPrice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.unionapp.baojie.R;

public class HomeNewItemAdapter extends BaseQuickAdapter<HomeNewEntity.ListBean.SectionBean.SectionDatasBean> {

    /**
     * Used for image loading, screen-size lookups, login checks, toasts and shared preferences
     * throughout the adapter.
     */
    private Context mContext;
    private String mType;

    /**
     * Set only by casting mContext in the constructor, so it refers to the same object.
     */
    private Activity mActivity;
    /**
     * The whole section, kept apart from the item list given to super. The multi-entry layouts
     * index its section_datas directly by fixed positions 0, 1 and 2, while convert's position and
     * item come from the adapter's own list.
     */
    private HomeNewEntity.ListBean.SectionBean datasBeen;

    /**
     * type must equal one of the constants below exactly, since convert uses case-sensitive
     * equals; any other value leaves every row unbound. A null type throws in convert on the first
     * bind.
     */
    public HomeNewItemAdapter(Context context, int layoutResId, List<HomeNewEntity.ListBean.SectionBean.SectionDatasBean> data, String type, HomeNewEntity.ListBean.SectionBean datasBeen) {
        super(context, layoutResId, data);
        mType = type;
        mContext = context;
        // The cast needs the context to be an Activity; any other Context throws
        // ClassCastException while the adapter is being built.
        mActivity = (Activity) mContext;
        this.datasBeen = datasBeen;

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item,
                           int position) {

        // Only the first matching branch runs for a row. If no constant matches, the row keeps
        // whatever the inflated layout or a recycled view already shows.
        if (mType.equals(TABLE_COLUMN)) {
            initTableColumn(helper, item);
        } else if (mType.equals(TABLE_ROW)) {
            initTableRow(helper, item);
        } else if (mType.equals(PAGE)) {
            initPage(helper, item);
        } else if (mType.equals(SCROLL)) {//滚动
            initScroll(helper, position, item);
        } else if (mType.equals(TABLE)) {
            initTable(helper, item);
        } else if (mType.equals(CAROUSEL)) {//轮播
            initCarousel(helper, position);
        } else if (mType.equals(THEME)) {
            initTheme(helper, item);
        } else if (mType.equals(PRODUCT_ROW)) {
            initProductRow(helper, item);
        } else if (mType.equals(ACTIVITY_THREE)) {
            initActivityThree(helper, position);
        } else if (mType.equals(ACTIVITY_ROW)) {
            initActivityRow(helper, position);
        } else if (mType.equals(ROW_TWO)) {
            initRowTwo(helper, item);
        }
    }

    /**
     * The image loads only when radius is a non-empty string, and radius must parse as an int, so
     * "8" gives 8 while "8px" throws NumberFormatException. With no radius, no image request is
     * made for this row.
     */
    private void initRowTwo(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(mContext, helper.getView(R.id.iv_image), item.getImg(), Integer.valueOf(item.getRadius()));
        }
        helper.setText(R.id.tv_name, item.getTitle());
        helper.getConvertView().setOnClickListener(view -> {
            // CommonUntil.onClick guards against repeated taps. initProductRow, initTheme and
            // initPage call initClick without it.
            if (!CommonUntil.onClick()) {
                initClick(item);
            }
        });
    }


    /**
     * Only the row at position 0 is filled, from entries 0 and 1 of datasBeen, so the section
     * needs at least two entries or get(1) throws. Other positions are left as inflated.
     */
    private void initActivityRow(BaseViewHolder helper, int position) {
        if (position == 0) {
            LinearLayout llrusp3 = helper.getView(R.id.llrusp3);
            llrusp3.setVisibility(View.VISIBLE);
            TextView tv_title1_rusp3 = helper.getView(R.id.tv_title1_rusp3);
            TextView tv_title2_rusp3 = helper.getView(R.id.tv_title2_rusp3);
            final LinearLayout rl_1_rusp3 = helper.getView(R.id.rl_1_rusp3);
            final LinearLayout rl_2_rusp3 = helper.getView(R.id.rl_2_rusp3);
            LinearLayout rl_3_rusp3 = helper.getView(R.id.rl_3_rusp3);
            LinearLayout rl_4_rusp3 = helper.getView(R.id.rl_4_rusp3);
            TextView tv_desc3_rusp3 = helper.getView(R.id.tv_desc3_rusp3);
            TextView tv_desc2_rusp3 = helper.getView(R.id.tv_desc2_rusp3);
            TextView tv_desc1_rusp3 = helper.getView(R.id.tv_desc1_rusp3);
            ImageView iv_iamge2_rusp3 = helper.getView(R.id.iv_iamge2_rusp3);
            ImageView iv_iamge1_rusp3 = helper.getView(R.id.iv_iamge1_rusp3);
            TextView tv_time2_rusp3 = helper.getView(R.id.tv_time2_rusp3);
            TextView tv_time3_rusp3 = helper.getView(R.id.tv_time3_rusp3);
            CountdownView tv_time1_rusp3 = helper.getView(R.id.tv_time1_rusp3);
            tv_title1_rusp3.setText(datasBeen.getSection_datas().get(0).getTitle());
            tv_title2_rusp3.setText(datasBeen.getSection_datas().get(1).getTitle());
            // href_model "flash_list" on entry 0 picks the live countdown block; any other value
            // shows the static block with a whole-day count instead.
            if (datasBeen.getSection_datas().get(0).getHref_model().equals("flash_list")) {
                rl_4_rusp3.setVisibility(View.VISIBLE);
                tv_desc1_rusp3.setText(datasBeen.getSection_datas().get(0).getSub_title());
                // Time is in seconds; the countdown takes milliseconds, so 90 becomes 90000.
                tv_time1_rusp3.start(Long.valueOf(datasBeen.getSection_datas().get(0).getTime()) * 1000);
            } else {
                rl_3_rusp3.setVisibility(View.VISIBLE);
                // seconds to whole days
                int time1 = (int) (Long.valueOf(datasBeen.getSection_datas().get(0).getTime()) / 60 / 60 / 24);
                tv_time3_rusp3.setText(String.valueOf(time1));
                tv_desc3_rusp3.setText(datasBeen.getSection_datas().get(0).getSub_title());
            }
            tv_desc2_rusp3.setText(datasBeen.getSection_datas().get(1).getSub_title());
            // Integer division drops the remainder, so 200000 seconds gives 200000 / 86400 = 2
            // days, and anything under 86400 shows 0.
            int time2 = (int) (Long.valueOf(datasBeen.getSection_datas().get(1).getTime()) / 60 / 60 / 24);
            tv_time2_rusp3.setText(String.valueOf(time2));
            // An empty image string skips the request. getImg must not be null, because equals is
            // called on it.
            if (!datasBeen.getSection_datas().get(0).getImg().equals("")) {
                MyApplication.okHttpManage.LoadImage(iv_iamge1_rusp3, datasBeen.getSection_datas().get(0).getImg());
            }
            if (!datasBeen.getSection_datas().get(1).getImg().equals("")) {
                MyApplication.okHttpManage.LoadImage(iv_iamge2_rusp3, datasBeen.getSection_datas().get(1).getImg());
            }
            // Each block passes a fixed index, and activityClick reads that entry from datasBeen
            // again at tap time, not from the values bound here.
            rl_1_rusp3.setOnClickListener(view -> {
                activityClick(0);
            });
            rl_2_rusp3.setOnClickListener(view -> {
                activityClick(1);
            });

        }
    }


    /**
     * Routes by the href_model of entry position. Every branch opens its screen only when
     * UserUntil.isLogin returns true. Any value other than the two named ones, including
     * "flash_list", falls through to the time-limit screen.
     */
    private void activityClick(int position) {
        if (datasBeen.getSection_datas().get(position).getHref_model().equals("mine_wallet")) {
            if (UserUntil.isLogin(mContext)) {
                StartActivity(ActivityMywallet.class);
            }
        } else if (datasBeen.getSection_datas().get(position).getHref_model().equals("coupon_receive_list")) {
            if (UserUntil.isLogin(mContext)) {
                Bundle mBundle = new Bundle();
                // An empty companyid is passed on this path, not an id taken from the entry.
                mBundle.putString("companyid", "");
                StartActivity(ActivityGetCoupon.class, mBundle);

            }

        } else {//限时
            if (UserUntil.isLogin(mContext)) {
                StartActivity(ActivityTimelimit.class);
            }
        }
    }

    /**
     * Like initActivityRow, but it uses three entries, so the section needs at least three. Entry
     * 0 always gets the live countdown whatever its href_model, and entries 1 and 2 get day
     * counts.
     */
    private void initActivityThree(BaseViewHolder helper, int position) {
        if (position == 0) {
            LinearLayout llrusp5 = helper.getView(R.id.llrusp5);
            LinearLayout rl_1_rusp5 = helper.getView(R.id.rl_1_rusp5);
            RelativeLayout rl_3_rusp5 = helper.getView(R.id.rl_3_rusp5);
            RelativeLayout rl_2_rusp5 = helper.getView(R.id.rl_2_rusp5);
            TextView tv_title1_rusp5 = helper.getView(R.id.tv_title1_rusp5);
            TextView tv_title2_rusp5 = helper.getView(R.id.tv_title2_rusp5);
            TextView tv_title3_rusp5 = helper.getView(R.id.tv_title3_rusp5);
            TextView tv_desc3_rusp5 = helper.getView(R.id.tv_desc3_rusp5);
            TextView tv_desc2_rusp5 = helper.getView(R.id.tv_desc2_rusp5);
            TextView tv_desc1_rusp5 = helper.getView(R.id.tv_desc1_rusp5);
            ImageView iv_iamge3_rusp5 = helper.getView(R.id.iv_iamge3_rusp5);
            ImageView iv_iamge2_rusp5 = helper.getView(R.id.iv_iamge2_rusp5);
            ImageView iv_iamge1_rusp5 = helper.getView(R.id.iv_iamge1_rusp5);
            CountdownView tv_time1_rusp5 = helper.getView(R.id.tv_time1_rusp5);
            TextView tv_time2_rusp5 = helper.getView(R.id.tv_time2_rusp5);
            TextView tv_time3_rusp5 = helper.getView(R.id.tv_time3_rusp5);
            llrusp5.setVisibility(View.VISIBLE);
            tv_title1_rusp5.setText(datasBeen.getSection_datas().get(0).getTitle());
            tv_title2_rusp5.setText(datasBeen.getSection_datas().get(1).getTitle());
            tv_title3_rusp5.setText(datasBeen.getSection_datas().get(2).getTitle());
            tv_desc1_rusp5.setText(datasBeen.getSection_datas().get(0).getSub_title());
            tv_desc2_rusp5.setText(datasBeen.getSection_datas().get(1).getSub_title());
            tv_desc3_rusp5.setText(datasBeen.getSection_datas().get(2).getSub_title());
            // Entry 1's day count goes to the second time view and entry 2's to the third. For
            // example, 259200 seconds / 86400 = 3.
            int time1 = (int) (Long.valueOf(datasBeen.getSection_datas().get(1).getTime()) / 60 / 60 / 24);
            tv_time2_rusp5.setText(String.valueOf(time1));
            int time2 = (int) (Long.valueOf(datasBeen.getSection_datas().get(2).getTime()) / 60 / 60 / 24);
            tv_time3_rusp5.setText(String.valueOf(time2));
            // Seconds to milliseconds: 3600 becomes 3600000, a one-hour countdown.
            tv_time1_rusp5.start(Long.valueOf(datasBeen.getSection_datas().get(0).getTime()) * 1000);
            if (!datasBeen.getSection_datas().get(0).getImg().equals("")) {
                MyApplication.okHttpManage.LoadImage(iv_iamge1_rusp5, datasBeen.getSection_datas().get(0).getImg());
            }
            if (!datasBeen.getSection_datas().get(1).getImg().equals("")) {
                MyApplication.okHttpManage.LoadImage(iv_iamge2_rusp5, datasBeen.getSection_datas().get(1).getImg());
            }
            if (!datasBeen.getSection_datas().get(2).getImg().equals("")) {
                MyApplication.okHttpManage.LoadImage(iv_iamge3_rusp5, datasBeen.getSection_datas().get(2).getImg());
            }
            rl_1_rusp5.setOnClickListener(view -> {
                activityClick(0);
            });
            rl_2_rusp5.setOnClickListener(view -> {
                activityClick(1);
            });
            rl_3_rusp5.setOnClickListener(view -> {
                activityClick(2);
            });
        }
    }


    /**
     * The price string goes to TextViewPrice as is. The image loads only under the same non-empty,
     * integer radius rule as the other Glide layouts.
     */
    private void initProductRow(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        TextViewPrice tv = helper.getView(R.id.tvmName);
        tv.setmPrice(item.getPrice());
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(mContext, helper.getView(R.id.iv_iamge), item.getImg(), Integer.valueOf(item.getRadius()));
        }
        helper.getConvertView().setOnClickListener(view -> {
            initClick(item);
        });
    }

    /**
     * Entries with href_model "recharge" load at no requested size. Others request full screen
     * width by half the width minus 6dp; on a 1080 px wide screen where dip2px gives 18, that is
     * 1080 by 522. href_model must not be null.
     */
    private void initTheme(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        if (item.getHref_model().equals("recharge"))
            MyApplication.okHttpManage.LoadImage(helper.getView(R.id.iv_image), item.getImg());
        else
            MyApplication.okHttpManage.LoadImage(helper.getView(R.id.iv_image), item.getImg(),
                    CommonUntil.getScreenWidth(mContext), CommonUntil.getScreenWidth(mContext) / 2 - CommonUntil.dip2px(mContext, 6));
        helper.getConvertView().setOnClickListener(view -> {
            initClick(item);
        });
    }

    /**
     * Only position 0 gets the cycle view, fed with every entry of the section. Later rows, and an
     * empty section, hide the view so the carousel appears once.
     */
    private void initCarousel(BaseViewHolder helper, int position) {
        ImageCycleViewHome2 ivCarousel = helper.getView(R.id.ivCarousel);

        if (datasBeen.getSection_datas().size() > 0) {

            if (position == 0) {
                ArrayList<Map<String, String>> list = new ArrayList<>();
                // Maps are added in section order, so carousel index i stays aligned with
                // section_datas index i. onImageClick passes that index together with datasBeen to
                // ClassUtils.carouselClick.
                for (int i = 0; i < datasBeen.getSection_datas().size(); i++) {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", datasBeen.getSection_datas().get(i).getData_id());
                    map.put("image", datasBeen.getSection_datas().get(i).getImg());
                    list.add(map);
                }
                // Logs the id/image list built for the carousel.
                Loger.e(list);
                ivCarousel.setImageResources(list, mAdCycleViewListener);
            } else {
                ivCarousel.setVisibility(View.GONE);
            }
        } else {
            ivCarousel.setVisibility(View.GONE);
        }
    }

    /**
     * Created once per adapter and shared by every carousel bind. Taps are resolved against the
     * section held in datasBeen, and image display goes through the adapter's LoadImage.
     */
    private ImageCycleViewHome2.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome2.ImageCycleViewListener() {
        @Override
        public void onImageClick(Map<String, String> info, int position, View imageView) {
            ClassUtils.carouselClick(mContext, datasBeen, position);
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            Loger.e(imageURL);
            LoadImage(imageView, imageURL);
        }

    };

    /**
     * Same binding as initTableRow, with the same view ids and tap guard. An item whose radius is
     * missing or empty gets no image request.
     */
    private void initTable(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(mContext, helper.getView(R.id.ivImage), item.getImg(), Integer.valueOf(item.getRadius()));
        }
        helper.setText(R.id.tvName, item.getTitle());
        helper.getConvertView().setOnClickListener(view -> {
            if (!CommonUntil.onClick()) {
                initClick(item);
            }
        });
    }


    //公告
    private void initScroll(BaseViewHolder helper, int position, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {

        LinearLayout layout = helper.getView(R.id.llTop);
        // Only the first row shows the notice marquee with all entries, and later rows hide it.
        // The click listener routes by the marquee line that was tapped.
        if (datasBeen.getSection_datas().size() > 0) {
            if (position == 0) {

                ImageView imageView = helper.getView(R.id.iv_image);
                // The icon comes from the section-level title icon, not from any single entry.
                MyApplication.okHttpManage.LoadImage(imageView, datasBeen.getSection_title_icon());
                MarqueeViewHome viewfli = helper.getView(R.id.viewfli);
                // The marquee gets the whole entry list, so one row shows every notice in turn.
                viewfli.startWithList(datasBeen.getSection_datas());
                // A smaller routing than initClick. news_detail opens the detail screen by id when
                // href_type is "2" and the web screen otherwise. Every other href_model opens the
                // information list, whereas initClick does nothing for models it does not know.
                viewfli.setOnItemClickListener(bean -> {
                    if (bean.getHref_model().equals("news_detail")) {
                        if (bean.getHref_type().equals("2")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", bean.getData_id());
                            StartActivity(ActivityInformationsDetails.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", bean.getHref());
                            StartActivity(ActivityWeb.class, bundle);
                        }
                    } else {
                        StartActivity(ActivityInformations.class);
                    }
                });

            } else {
                layout.setVisibility(View.GONE);
            }
        } else {
            layout.setVisibility(View.GONE);
        }
    }


    /**
     * The image is requested square at half the screen width minus 6dp; with a 1080 px screen and
     * dip2px giving 18, that is 522 by 522.
     */
    private void initPage(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getSub_title());
        TextViewPrice view = helper.getView(R.id.tvmPrice);
        view.setmPrice(item.getPrice());
        MyApplication.okHttpManage.LoadImage(helper.getView(R.id.ivImage), item.getImg(),
                CommonUntil.getScreenWidth(mContext) / 2 - CommonUntil.dip2px(mContext, 6),
                CommonUntil.getScreenWidth(mContext) / 2 - CommonUntil.dip2px(mContext, 6));
        helper.getConvertView().setOnClickListener(view1 -> {
            initClick(item);
        });
    }

    /**
     * Binds an icon and a title, and uses CommonUntil.onClick to drop repeated taps before routing
     * through initClick.
     */
    private void initTableRow(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(mContext, helper.getView(R.id.ivImage), item.getImg(), Integer.valueOf(item.getRadius()));
        }
        helper.setText(R.id.tvName, item.getTitle());
        helper.getConvertView().setOnClickListener(view -> {
            if (!CommonUntil.onClick()) {
                initClick(item);
            }
        });
    }

    private void initTableColumn(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            // Here radius is multiplied by 100 before it reaches glideLoader, so "5" gives 500,
            // while the other layouts pass the parsed value unchanged.
            ImageLoad.glideLoader(mContext, helper.getView(R.id.ivImage), item.getImg(), Integer.valueOf(item.getRadius()) * 100);
        }
        // The raw time string is shown as is, with no seconds-to-days or countdown conversion as
        // in the activity layouts.
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvStitle, item.getSub_title())
                .setText(R.id.tvTime, item.getTime());
        TextViewPrice mPrice = helper.getView(R.id.tvmPrice);
        mPrice.setmPrice(item.getPrice());
        helper.getConvertView().setOnClickListener(view -> {
            if (!CommonUntil.onClick()) {
                initClick(item);
            }
        });

    }

    /**
     * Each href_model is tested in its own if, not else-if. The literals are all different, so at
     * most one block fires, and an unknown model opens nothing. For the models that check it,
     * href_type "2" opens an in-app screen, often with data_id as "id", and any other value opens
     * ActivityWeb with href as "url".
     */
    private void initClick(HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        if (item.getHref_model().equals("news_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityInformationsDetails.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("news_list")) {
            if (item.getHref_type().equals("2")) {
                StartActivity(ActivityInformations.class);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("need_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityAsToBuyDetail.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("need_list")) {
            if (item.getHref_type().equals("2")) {
                StartActivity(ActivityAskToBuyClassify.class);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("company_home")) {
            // An empty data_id shows a toast and returns before href_type is read, so neither the
            // company screen nor the web screen opens.
            if (item.getData_id().equals("")) {
                CommonUntil.Toast(mContext, "暂无企业");
                return;
            }
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityCompanyNew.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        // Ignores href_type and data_id and always opens the shop classification screen.
        if (item.getHref_model().equals("company_list")) {
            StartActivity(ActivityShopClassify.class);

        }
        if (item.getHref_model().equals("company_member")) {
            if (UserUntil.isLogin(mContext)) {
                // The "onRefresh" preference is written only when the user is logged in, just
                // before the screen opens.
                LSharePreference.getInstance(mContext).setString("onRefresh", "onRefresh1");
                StartActivity(ActivityShopManagement.class);

            }
        }
        if (item.getHref_model().equals("company_apply")) {
            if (UserUntil.isLogin(mContext)) {
                LSharePreference.getInstance(mContext).setString("onRefresh", "onRefresh1");
                Bundle bund = new Bundle();
                bund.putString("company_apply", "company_apply");
                StartActivity(ActivityCompanyAdd.class, bund);

            }
        }
        // Unlike company_apply, there is no login check here. The same "company_apply" extra key
        // is sent, but with the value "company_status", so the target screen gets the mode from
        // that value.
        if (item.getHref_model().equals("company_status")) {
            LSharePreference.getInstance(mContext).setString("onRefresh", "onRefresh1");
            Bundle bund = new Bundle();
            bund.putString("company_apply", "company_status");
            StartActivity(ActivityCompanyAdd.class, bund);

        }

        //产品
        if (item.getHref_model().equals("product_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityProductDetail.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("product_list")) {
            if (item.getHref_type().equals("2")) {
                StartActivity(ActivityProduct.class);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        // Passes data_id under "cid" and the entry title under "title", not under "id".
        if (item.getHref_model().equals("product_category")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("cid", item.getData_id());
                bundle.putString("title", item.getTitle());
                StartActivity(ActivityCategoryProduct.class, bundle);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        // Opens the same screen as company_home with data_id as "id", but with no empty-id check
        // first.
        if (item.getHref_model().equals("company_category")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityCompanyNew.class, bundle);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        if (item.getHref_model().equals("apply_list")) {
            if (item.getHref_type().equals("2")) {
                StartActivity(ActivityFriendCicle.class);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
        //充值
        if (item.getHref_model().equals("recharge")) {
            // Opens the top-up screen with no login check and no extras.
            StartActivity(ActivityMyTopUp.class);
        }
        if (item.getHref_model().equals("mine_wallet")) {
            if (UserUntil.isLogin(mContext)) {
                StartActivity(ActivityMywallet.class);
            }
        }
        if (item.getHref_model().equals("coupon_receive_list")) {
            if (UserUntil.isLogin(mContext)) {
                Bundle mBundle = new Bundle();
                mBundle.putString("companyid", "");
                // Starts the screen through MyApplication.okHttpManage with mContext passed
                // explicitly, unlike the unqualified StartActivity calls above, and sends an empty
                // companyid as activityClick does.
                MyApplication.okHttpManage.StartActivity(mContext, ActivityGetCoupon.class, mBundle);

            }

        }


    }


    /**
     * convert compares mType with these values using equals, so the section type string must match
     * one of them exactly. The value for initTableColumn is "news_column".
     */
    private static final String TABLE_COLUMN = "news_column";
    private static final String TABLE_ROW = "table_row";
    private static final String ROW_TWO = "row_two";
    private static final String PAGE = "page";
    private static final String SCROLL = "scroll";
    private static final String TABLE = "table";
    private static final String CAROUSEL = "carousel"; // 轮播
    private static final String THEME = "theme";
    private static final String PRODUCT_ROW = "product_row";

    /**
     * Both activity layouts draw the whole block in row 0 from fixed entries of datasBeen: two
     * entries for activity_row and three for activity_three.
     */
    private static final String ACTIVITY_THREE = "activity_three";
    private static final String ACTIVITY_ROW = "activity_row";


}
