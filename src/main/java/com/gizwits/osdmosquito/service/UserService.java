/*
 * Static helpers that check whether MyApplication holds a current user, with one variant sending
 * the user to the login screen when none exists.
 */
package com.gizwits.osdmosquito.service;

import android.content.Context;
import android.content.Intent;

import com.gizwits.osdmosquito.MyApplication;
import com.gizwits.osdmosquito.activity.LoginActivity;

public class UserService {
    /**
     * Starts LoginActivity as a side effect when no user exists and returns false so the caller
     * can stop.
     */
    public static boolean checkUser(Context context) {
        if (MyApplication.getInstance().getCurrUser() == null) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        return true;
    }

    public static boolean checkUser() {
        return MyApplication.getInstance().getCurrUser() != null;
    }

    public static String getUserId() {
        // Returns null when nobody is logged in, so callers must check before using the id.
        return MyApplication.getInstance().getCurrUser() == null ? null : MyApplication.getInstance().getCurrUser().getUid();
    }
}
