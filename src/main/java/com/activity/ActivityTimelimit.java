package com.activity;

import android.app.Activity;

public class ActivityTimelimit extends Activity {
}
