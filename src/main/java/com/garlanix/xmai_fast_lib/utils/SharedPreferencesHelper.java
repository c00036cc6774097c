/*
 * Reads and writes app settings in one private preferences file through a cached helper. Reads
 * return "", false or 0 when a key is absent. Each write is committed before its put method
 * returns.
 */
package com.garlanix.xmai_fast_lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings of the app in one preferences file. Missing keys read "", false and 0.
 */
public class SharedPreferencesHelper {

    private static final String NAME = "app_config";
    private static SharedPreferencesHelper instance;

    private final Context context;
    private final SharedPreferences sp;

    private SharedPreferencesHelper(Context context) {
        this.context = context;
        this.sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * One helper per application context.
     */
    public static synchronized SharedPreferencesHelper getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Keeping only the application context means an activity passed in is not retained; a
        // different application context builds a new helper.
        if (instance == null || instance.context != appContext) {
            instance = new SharedPreferencesHelper(appContext);
        }
        return instance;
    }

    public String getStringValue(String key) {
        return sp.getString(key, "");
    }

    public void putStringValue(String key, String value) {
        // commit writes to disk on the calling thread before returning.
        sp.edit().putString(key, value).commit();
    }

    public boolean getBooleanValue(String key) {
        return sp.getBoolean(key, false);
    }

    public void putBooleanValue(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    public int getIntValue(String key) {
        return sp.getInt(key, 0);
    }

    public void putIntValue(String key, int value) {
        sp.edit().putInt(key, value).commit();
    }
}
