/*
 * Builds the home page from the bundled home.json. Gson parses the file into HomeNewEntity, then
 * each section whose type has a row layout gets its own RecyclerView, added to llHome in file
 * order. LAYOUTS picks the row layout for each type. HomeNewItemAdapter binds the section's
 * entries into that layout, and it receives both the entry list and the whole section so that
 * section-level fields stay reachable. A section of unknown type gets no view at all.
 */
package com.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.homeadapter.HomeNewItemAdapter;
import com.entity.HomeNewEntity;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import org.unionapp.baojie.R;

/**
 * Home page: one list per section of assets/home.json, each bound by HomeNewItemAdapter.
 */
public class ActivityHome extends Activity {

    /**
     * Maps a section type to its row layout. table_row and table share one layout, and so do
     * activity_row and activity_three.
     */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        LAYOUTS.put("news_column", R.layout.item_home_news_column);
        LAYOUTS.put("table_row", R.layout.item_home_table);
        LAYOUTS.put("table", R.layout.item_home_table);
        LAYOUTS.put("row_two", R.layout.item_home_row_two);
        LAYOUTS.put("page", R.layout.item_home_page);
        LAYOUTS.put("theme", R.layout.item_home_theme);
        LAYOUTS.put("product_row", R.layout.item_home_product_row);
        LAYOUTS.put("scroll", R.layout.item_home_scroll);
        LAYOUTS.put("carousel", R.layout.item_home_carousel);
        LAYOUTS.put("activity_row", R.layout.item_home_activity);
        LAYOUTS.put("activity_three", R.layout.item_home_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        LinearLayout llHome = findViewById(R.id.llHome);
        HomeNewEntity entity;
        // A missing or unreadable asset becomes an unchecked exception, so the screen fails to
        // open rather than showing an empty page. The reader is closed either way.
        try (Reader reader = new InputStreamReader(getAssets().open("home.json"), "UTF-8")) {
            entity = new Gson().fromJson(reader, HomeNewEntity.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        for (HomeNewEntity.ListBean bean : entity.getList()) {
            Integer layout = LAYOUTS.get(bean.getType());
            if (layout == null) {
                continue;
            }
            RecyclerView recyclerView = new RecyclerView(this);
            // page and row_two lay their rows out two per line; every other type is a single
            // column.
            boolean twoColumns = bean.getType().equals("page") || bean.getType().equals("row_two");
            recyclerView.setLayoutManager(twoColumns ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this));
            recyclerView.setAdapter(new HomeNewItemAdapter(this, layout, bean.getSection().getSection_datas(),
                    bean.getType(), bean.getSection()));
            llHome.addView(recyclerView);
        }
    }
}
