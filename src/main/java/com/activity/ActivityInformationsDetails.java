package com.activity;

import android.app.Activity;

public class ActivityInformationsDetails extends Activity {
}
