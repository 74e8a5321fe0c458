package com.activity;

import android.app.Activity;

/** Stand-in: an empty screen. */
public class ActivityInformations extends Activity {
}
