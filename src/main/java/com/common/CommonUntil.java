/*
 * Small UI helpers: a one-second tap debounce shared by every caller through one static timestamp,
 * a short toast, the screen width in pixels, and dp-to-pixel rounding.
 */
package com.common;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

public class CommonUntil {

    /**
     * Starts far in the past so the first tap is never too soon. Half of MIN_VALUE keeps time
     * minus it from overflowing.
     */
    private static long lastClickTime = Long.MIN_VALUE / 2;

    /**
     * True when the previous guarded tap came under a second ago, so this one is dropped.
     */
    public static boolean onClick() {
        long time = SystemClock.uptimeMillis();
        boolean tooSoon = time - lastClickTime < 1000;
        // Every call resets the timestamp, dropped or not, so taps kept under a second apart stay
        // dropped.
        lastClickTime = time;
        return tooSoon;
    }

    public static void Toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds to the nearest pixel: 6dp at density 2.625 is 15.75, which becomes 16.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
