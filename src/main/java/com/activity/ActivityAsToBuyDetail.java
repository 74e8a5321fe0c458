package com.activity;

import android.app.Activity;

public class ActivityAsToBuyDetail extends Activity {
}
