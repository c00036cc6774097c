/*
 * Receives the push registration id, saves it in shared preferences under "jpushId", and binds it
 * to the current user's token through GizWifiSDK when someone is logged in.
 */
package com.gizwits.osdmosquito.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizPushType;
import com.gizwits.osdmosquito.MyApplication;
import com.garlanix.xmai_fast_lib.utils.MLog;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

public class JpushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle b = intent.getExtras();
        String jpushId = b.getString(JPushInterface.EXTRA_REGISTRATION_ID);
        MLog.log("jpushId:" + jpushId);
        // Saved even when no user is logged in, so the id stays available for a later bind.
        SharedPreferencesHelper.getInstance(MyApplication.getInstance().getApplicationContext()).putStringValue("jpushId", jpushId);
        if (MyApplication.getInstance().getCurrUser() != null) {
            MLog.log("机智云绑定极光");
            // The user's token ties the channel to that account; GizPushJiGuang tells the SDK
            // which push service issued the id.
            GizWifiSDK.sharedInstance().channelIDBind(MyApplication.getInstance().getCurrUser().getToken(), jpushId, GizPushType.GizPushJiGuang);
        }
    }
}
