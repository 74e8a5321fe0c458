package com.activity;

import android.app.Activity;

public class ActivityFriendCicle extends Activity {
}
