/*
 * Wraps the app's private "baojie" preferences file with string get and set. Each getInstance call
 * builds a new wrapper over the same file, and a missing key reads as the empty string.
 */
package com.common;

import android.content.Context;
import android.content.SharedPreferences;

public class LSharePreference {

    private final SharedPreferences mPreferences;

    private LSharePreference(Context context) {
        mPreferences = context.getSharedPreferences("baojie", Context.MODE_PRIVATE);
    }

    public static LSharePreference getInstance(Context context) {
        return new LSharePreference(context);
    }

    public void setString(String key, String value) {
        // apply writes to disk in the background, but reads in this process see the new value at
        // once.
        mPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return mPreferences.getString(key, "");
    }
}
