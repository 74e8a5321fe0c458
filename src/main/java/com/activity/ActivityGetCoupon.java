package com.activity;

import android.app.Activity;

public class ActivityGetCoupon extends Activity {
}
