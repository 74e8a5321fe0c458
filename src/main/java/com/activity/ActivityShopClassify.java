package com.activity;

import android.app.Activity;

public class ActivityShopClassify extends Activity {
}
