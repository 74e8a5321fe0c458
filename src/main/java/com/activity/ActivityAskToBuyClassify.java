package com.activity;

import android.app.Activity;

public class ActivityAskToBuyClassify extends Activity {
}
