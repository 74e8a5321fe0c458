/*
 * Loads a remote image through the shared OkHttpManage and shows it with rounded corners. The
 * drawable is built in the callback, so it lands on the main thread after the download, or never
 * if the load fails.
 */
package com.common;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.MyApplication;

public class ImageLoad {

    /**
     * Loads url into imageView with its corners rounded by radius px.
     */
    public static void glideLoader(Context context, ImageView imageView, String url, int radius) {
        MyApplication.okHttpManage.getBitmap(url, bitmap -> {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
            drawable.setCornerRadius(radius);
            imageView.setImageDrawable(drawable);
        });
    }
}
