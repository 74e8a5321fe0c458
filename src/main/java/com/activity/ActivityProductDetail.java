package com.activity;

import android.app.Activity;

public class ActivityProductDetail extends Activity {
}
