package com.gizwits.osdmosquito.activity;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.delegate.ConfigPreDelegate;

/**
 * Shows the phone's current Wi-Fi and takes its password; start hands both to ConfigIngActivity
 * in the extras "ssid" and "password".
 */
public class ConfigPreActivity extends BaseActivity<ConfigPreDelegate> {
    @Bind(R.id.cb_check)
    CheckBox cbCheck;
    @Bind(R.id.etPassword)
    EditText etPassword;

    /**
     * "" until onResume reads the current network, and again when none is known.
     */
    String ssid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check box shows the password while checked and hides it otherwise.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method moves the cursor; this puts it back at the
                // end of the text.
                etPassword.setSelection(etPassword.length());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a network changed in the system settings shows on return.
        ssid = getWifiSSID();
        viewDelegate.setWifiName(ssid);
    }

    /**
     * The SSID of the connected Wi-Fi without its surrounding quotes; "" when there is none.
     */
    private String getWifiSSID() {
        // The application context is used because a WifiManager got from an Activity context can
        // keep that Activity alive.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getSSID gives the name in quotes when it is UTF-8 text, and "<unknown ssid>" when no
        // network can be read.
        String name = wifiManager.getConnectionInfo().getSSID();
        if (name == null || "<unknown ssid>".equals(name)) {
            return "";
        }
        // The length check keeps a lone quote, which both starts and ends the string, as it is.
        // Example: "\"Home\"" becomes "Home".
        if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")) {
            name = name.substring(1, name.length() - 1);
        }
        return name;
    }

    @OnClick(R.id.tv_start_config)
    public void startConfig() {
        Bundle bundle = new Bundle();
        bundle.putString("ssid", ssid);
        // The password is not trimmed, so spaces stay part of it; ssid may be "".
        bundle.putString("password", etPassword.getText().toString());
        startActivity(ConfigIngActivity.class, bundle, false);
    }
}
