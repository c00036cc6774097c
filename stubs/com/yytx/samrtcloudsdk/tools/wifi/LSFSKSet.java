// Stand-in for the sound-wave Wi-Fi configuration library (not served), with only what
// LSFSKSetConfigManager calls: it keeps the network being sent and does not play any sound.
package com.yytx.samrtcloudsdk.tools.wifi;

import android.content.Context;

public class LSFSKSet {
    private static LSFSKSet instance;

    private String ssid;
    private String key;
    private boolean sending;

    private LSFSKSet() {
    }

    public static LSFSKSet getInstance(Context context) {
        if (instance == null) {
            instance = new LSFSKSet();
        }
        return instance;
    }

    /**
     * Starts sending the network's name and password.
     */
    public void sendWifiSet(String ssid, String key) {
        this.ssid = ssid;
        this.key = key;
        sending = true;
    }

    public void stopSend() {
        sending = false;
    }
}
