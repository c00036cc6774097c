/*
 * Drives the onboarding of one device and then its binding to the signed-in account. onCreate
 * reads the network name and password and starts onboarding at once. The SDK answers through
 * did4ActivitySetDeviceWifi, which on success issues the bind. did4ActivityBindDevice then chooses
 * the panel the delegate shows. The did field is the only state shared by the two callbacks and
 * the next button.
 */
package com.gizwits.osdmosquito.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizWifiConfigureMode;
import com.gizwits.gizwifisdk.enumration.GizWifiGAgentType;
import com.gizwits.osdmosquito.MyApplication;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.bean.User;
import com.gizwits.osdmosquito.delegate.ConfigIngDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the device on the Wi-Fi from the extras "ssid" / "password", then binds it to the current
 * user; the panels of the delegate show loading, success or fail.
 */
public class ConfigIngActivity extends BaseActivity<ConfigIngDelegate> {

    /**
     * Set once in onCreate from the intent extras and reused unchanged by every retry.
     */
    String ssid;
    String password;
    /**
     * did of the device found by onboarding, handed to ConfigNameActivity in the extra "did".
     */
    String did;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ssid = getIntent().getStringExtra("ssid");
        password = getIntent().getStringExtra("password");
        startConfig();
    }

    private void startConfig() {
        // Switches the delegate to its loading panel before the SDK call, so the first attempt and
        // each retry start from the same view state.
        viewDelegate.startConnect();
        List<GizWifiGAgentType> types = new ArrayList<>();
        types.add(GizWifiGAgentType.GizGAgentESP);
        // Starts AirLink onboarding for the ESP module type only, since the list holds just that
        // one type.
        GizWifiSDK.sharedInstance().setDeviceOnboarding(ssid, password, GizWifiConfigureMode.GizWifiAirLink, null, 60, types);
    }

    @Override
    public void did4ActivitySetDeviceWifi(int result, String mac, String did, String productKey) {
        // Result 0 means success; any other code goes straight to the fail panel and no bind is
        // tried.
        if (result == 0) {
            // Kept before binding so that next can forward it to the naming screen.
            this.did = did;
            User user = MyApplication.getInstance().getCurrUser();
            // Binds with the current user's uid and token and the mac and product key just
            // reported; the outcome arrives in did4ActivityBindDevice.
            GizWifiSDK.sharedInstance().bindRemoteDevice(user.getUid(), user.getToken(), mac, productKey, "YOUR_PRODUCT_SECRET");
        } else {
            viewDelegate.connectFail();
        }
    }

    @Override
    public void did4ActivityBindDevice(int result, String errorMessage, String did) {
        // Only a zero result from the bind shows success; a successful onboarding alone never
        // reaches connectSuccess.
        if (result == 0) {
            viewDelegate.connectSuccess();
        } else {
            viewDelegate.connectFail();
        }
    }

    @OnClick(R.id.tv_reconfig)
    public void reconfig() {
        // Re-runs the whole sequence, onboarding and then binding, with the same ssid and
        // password.
        startConfig();
    }

    @OnClick(R.id.tv_config_help)
    public void help() {
        startActivity(ConfigHelpActivity.class, false);
    }

    @OnClick(R.id.tv_next)
    public void next() {
        Bundle bundle = new Bundle();
        // did holds what the last successful onboarding stored, and is null if none has succeeded
        // in this activity.
        bundle.putString("did", did);
        startActivity(ConfigNameActivity.class, bundle, false);
    }
}
