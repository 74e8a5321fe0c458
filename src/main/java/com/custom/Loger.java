/*
 * Logs any object at error level; String.valueOf prints null as "null".
 */
package com.custom;

import android.util.Log;

public class Loger {

    public static void e(Object msg) {
        Log.e("Loger", String.valueOf(msg));
    }
}
