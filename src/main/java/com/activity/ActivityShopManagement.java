package com.activity;

import android.app.Activity;

public class ActivityShopManagement extends Activity {
}
