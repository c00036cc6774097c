// Stand-in for the Wi-Fi simple-config library (not served), with only what RTKSimpleConfigManager
// calls: it keeps the profile it is given and the phone's Wi-Fi details, and sends no packets.
package com.realtek.simpleconfiglib;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;

public class SCLibrary {
    /** send timings the caller tunes */
    public static int ProfileSendTimeMillis;
    public static int ProfileSendTimeIntervalMs;
    public static int PacketSendTimeIntervalMs;
    public static int EachPacketSendCounts;

    /** handler the caller's messages go to */
    public Handler TreadMsgHandler;

    private WifiManager wifiManager;
    private String defaultPin;
    private String pin;
    private String ssid;
    private String password;
    private int ip;
    private String profile;
    private boolean sending;

    public void rtk_sc_init() {
        rtk_sc_reset();
    }

    public void rtk_sc_reset() {
        defaultPin = null;
        pin = null;
        ssid = null;
        password = null;
        ip = 0;
        profile = null;
        sending = false;
    }

    public void WifiInit(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * The phone's Wi-Fi IP address, 0 when not connected.
     */
    public int WifiGetIpInt() {
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return info == null ? 0 : info.getIpAddress();
    }

    public String WifiGetMacStr() {
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return info == null ? null : info.getMacAddress();
    }

    public void rtk_sc_set_default_pin(String defaultPin) {
        this.defaultPin = defaultPin;
    }

    public void rtk_sc_set_pin(String pin) {
        this.pin = pin;
    }

    public void rtk_sc_set_ssid(String ssid) {
        this.ssid = ssid;
    }

    public void rtk_sc_set_password(String password) {
        this.password = password;
    }

    public void rtk_sc_set_ip(int ip) {
        this.ip = ip;
    }

    /**
     * Puts the set values together into the profile that start would send.
     */
    public void rtk_sc_build_profile() {
        profile = "ssid=" + ssid + ";password=" + password + ";pin=" + (pin != null ? pin : defaultPin) + ";ip=" + ip;
    }

    public void rtk_sc_start() {
        sending = profile != null;
    }

    public void rtk_sc_stop() {
        sending = false;
    }
}
