package com.common;

import android.content.Context;

/**
 * Sign-in stand-in: the app's sign-in service is not part of this project. A user counts as
 * logged in when a token is stored in LSharePreference under "token"; there is no login screen.
 */
public class UserUntil {

    public static boolean isLogin(Context context) {
        // A token that is absent or "" counts as logged out.
        if (!LSharePreference.getInstance(context).getString("token").equals("")) {
            return true;
        }
        // Callers get the toast as a side effect whenever this returns false.
        CommonUntil.Toast(context, "请先登录");
        return false;
    }
}
