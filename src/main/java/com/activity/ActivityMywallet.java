package com.activity;

import android.app.Activity;

public class ActivityMywallet extends Activity {
}
