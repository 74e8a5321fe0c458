/*
 * Base class for RecyclerView adapters with a single row layout. Every row is inflated from
 * mLayoutResId into a BaseViewHolder, and each bind passes the holder, the entry and its position
 * to the subclass's convert. The item count follows mData's size, and the list reference is
 * stored, not copied. StartActivity and LoadImage forward to the shared OkHttpManage with this
 * adapter's context.
 */
package com.custom.baserecycleviewadapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;

import java.util.List;

/**
 * Inflates layoutResId for every entry of data and hands each row to convert.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        mContext = context;
        mLayoutResId = layoutResId;
        mData = data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row, while the
        // parent still supplies its layout params.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected abstract void convert(BaseViewHolder helper, T item, int position);

    public void StartActivity(Class<?> cls) {
        // With no bundle the screen starts with no extras.
        StartActivity(cls, null);
    }

    public void StartActivity(Class<?> cls, Bundle bundle) {
        MyApplication.okHttpManage.StartActivity(mContext, cls, bundle);
    }

    public void LoadImage(ImageView imageView, String url) {
        MyApplication.okHttpManage.LoadImage(imageView, url);
    }
}
