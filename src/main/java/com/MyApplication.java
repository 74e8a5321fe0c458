/*
 * Creates the shared OkHttpManage when the app process starts, for static use app-wide.
 */
package com;

import android.app.Application;

import com.common.OkHttpManage;

public class MyApplication extends Application {

    public static OkHttpManage okHttpManage;

    @Override
    public void onCreate() {
        super.onCreate();
        okHttpManage = new OkHttpManage();
    }
}
