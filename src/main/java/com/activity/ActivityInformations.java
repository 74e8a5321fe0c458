package com.activity;

import android.app.Activity;

public class ActivityInformations extends Activity {
}
