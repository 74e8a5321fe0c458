package com.activity;

import android.app.Activity;

public class ActivityCategoryProduct extends Activity {
}
