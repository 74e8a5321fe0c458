/*
 * Turns a list of entries into single-line title views that flip every three seconds.
 * startWithList rebuilds all the views on each call, and taps go to the listener stored by
 * setOnItemClickListener.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.entity.HomeNewEntity;

import java.util.List;

/**
 * Notice marquee: shows each entry's title in turn.
 */
public class MarqueeViewHome extends ViewFlipper {

    /**
     * Read at tap time, not at build time, so it may be set after startWithList but must be set
     * before the first tap.
     */
    private OnItemClickListener mListener;

    public MarqueeViewHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void startWithList(List<HomeNewEntity.ListBean.SectionBean.SectionDatasBean> list) {
        removeAllViews();
        for (HomeNewEntity.ListBean.SectionBean.SectionDatasBean bean : list) {
            TextView textView = new TextView(getContext());
            textView.setText(bean.getTitle());
            textView.setSingleLine();
            textView.setOnClickListener(view -> mListener.onItemClick(bean));
            addView(textView);
        }
        startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(HomeNewEntity.ListBean.SectionBean.SectionDatasBean bean);
    }
}
