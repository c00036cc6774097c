// Stand-in for the device cloud SDK's logger (not served): writes to android.util.Log.
package com.gizwits.gizwifisdk.log;

import android.util.Log;

public class SDKLog {
    private static final String TAG = "GizWifiSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
