package com.activity;

import android.app.Activity;

public class ActivityMyTopUp extends Activity {
}
