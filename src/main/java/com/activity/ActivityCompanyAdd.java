package com.activity;

import android.app.Activity;

public class ActivityCompanyAdd extends Activity {
}
