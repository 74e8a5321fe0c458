/*
 * Wraps one inflated row. getView finds a child by id and casts it to the type the caller assigns.
 * setText returns the holder so calls can chain.
 */
package com.custom.baserecycleviewadapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row view and looks up its children by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // Unchecked cast: a wrong target type fails at the caller's assignment, and an unknown id
        // gives null.
        return (T) itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public View getConvertView() {
        return itemView;
    }
}
