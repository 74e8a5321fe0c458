/*
 * Routes taps on carousel entries. DETAILS maps an entry's href_model to the detail screen it
 * opens. carouselClick opens that screen with the entry's data_id only when the model is also
 * mapped; an unmapped model falls through to the web page even with href_type "2". Screens start
 * through the shared OkHttpManage, so MyApplication.onCreate must have run.
 */
package com.common;

import android.content.Context;
import android.os.Bundle;

import com.MyApplication;
import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityCompanyNew;
import com.activity.ActivityInformationsDetails;
import com.activity.ActivityProductDetail;
import com.activity.ActivityWeb;
import com.entity.HomeNewEntity;

import java.util.HashMap;
import java.util.Map;

public class ClassUtils {

    private static final Map<String, Class<?>> DETAILS = new HashMap<>();

    static {
        DETAILS.put("news_detail", ActivityInformationsDetails.class);
        DETAILS.put("need_detail", ActivityAsToBuyDetail.class);
        DETAILS.put("product_detail", ActivityProductDetail.class);
        DETAILS.put("company_home", ActivityCompanyNew.class);
    }

    /**
     * Opens the tapped carousel entry: href_type "2" opens its detail screen by id, anything else
     * opens the href in a web page.
     */
    public static void carouselClick(Context context, HomeNewEntity.ListBean.SectionBean section, int position) {
        // position must lie inside section_datas, or get throws.
        HomeNewEntity.ListBean.SectionBean.SectionDatasBean item = section.getSection_datas().get(position);
        Class<?> detail = DETAILS.get(item.getHref_model());
        Bundle bundle = new Bundle();
        // Example: href_type "2" with href_model "product_detail" and data_id "21" opens
        // ActivityProductDetail with id "21"; the same entry with href_model "news_list" opens
        // ActivityWeb instead.
        if (item.getHref_type().equals("2") && detail != null) {
            bundle.putString("id", item.getData_id());
            MyApplication.okHttpManage.StartActivity(context, detail, bundle);
        } else {
            bundle.putString("url", item.getHref());
            MyApplication.okHttpManage.StartActivity(context, ActivityWeb.class, bundle);
        }
    }
}
