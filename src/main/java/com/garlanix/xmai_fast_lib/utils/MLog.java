package com.garlanix.xmai_fast_lib.utils;

import android.util.Log;

/**
 * Debug log under one tag.
 */
public class MLog {

    private static final String TAG = "MLog";

    public static void log(String msg) {
        // A null message is logged as "null" instead of being passed on as null.
        Log.d(TAG, String.valueOf(msg));
    }
}
