package com.activity;

import android.app.Activity;

public class ActivityProduct extends Activity {
}
