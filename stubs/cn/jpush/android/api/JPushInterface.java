// Stand-in for the push service client (not served): init gives the install a registration id, keeps
// it in the app's preferences and broadcasts it to the app's receiver, as the push service would.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Random;

public class JPushInterface {
    /** extra of the registration broadcast that holds the id */
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    /** action of the registration broadcast */
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";

    private static final String PREFS = "push_client";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    /**
     * Registers the install (a new id the first time, the stored one after) and broadcasts the id
     * to the app.
     */
    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String registrationID = prefs.getString(KEY_REGISTRATION_ID, "");
        if (registrationID.isEmpty()) {
            Random random = new Random();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 19; i++) {
                sb.append(Integer.toHexString(random.nextInt(16)));
            }
            registrationID = sb.toString();
            prefs.edit().putString(KEY_REGISTRATION_ID, registrationID).commit();
        }
        Intent intent = new Intent(ACTION_REGISTRATION_ID);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_REGISTRATION_ID, registrationID);
        context.sendBroadcast(intent);
    }

    /**
     * The install's registration id; empty before init.
     */
    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REGISTRATION_ID, "");
    }
}
