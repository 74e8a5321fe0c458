/*
 * Shows a list of maps as a carousel that flips every three seconds. setImageResources replaces
 * all children with one ImageView per map and leaves loading each "image" value to the listener.
 * Taps report the map, its index and the tapped view.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Map;

/**
 * Carousel: one image per map, shown in turn.
 */
public class ImageCycleViewHome2 extends ViewFlipper {

    public ImageCycleViewHome2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setImageResources(ArrayList<Map<String, String>> list, ImageCycleViewListener listener) {
        // Clearing first lets the same view be refilled without keeping the old images.
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            Map<String, String> map = list.get(i);
            // Copies i into an effectively final local so each click lambda keeps its own index.
            int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(view -> listener.onImageClick(map, index, view));
            addView(imageView);
            listener.displayImage(map.get("image"), imageView);
        }
        startFlipping();
    }

    public interface ImageCycleViewListener {
        void onImageClick(Map<String, String> info, int position, View imageView);

        void displayImage(String imageURL, ImageView imageView);
    }
}
