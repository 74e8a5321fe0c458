package com.activity;

import android.app.Activity;

public class ActivityCompanyNew extends Activity {
}
