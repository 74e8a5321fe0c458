package com.activity;

import android.app.Activity;

public class ActivityWeb extends Activity {
}
