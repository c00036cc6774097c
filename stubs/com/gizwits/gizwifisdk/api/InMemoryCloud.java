// Stand-in for the device cloud SDK (not served): the in-memory cloud behind GizWifiSDK, with its
// accounts, SMS codes, the users' bound devices and the simulated device in range.
package com.gizwits.gizwifisdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * State of one cloud; GizWifiSDK.startWithAppID starts a fresh one for each app.
 */
class InMemoryCloud {

    /** Product key of the simulated device (the app's placeholder). */
    static final String PRODUCT_KEY = "YOUR_PRODUCT_KEY";
    static final String PRODUCT_NAME = "Mosquito Repeller";

    static class Account {
        String uid;
        String username;
        String password;
        String token;
        /** push channel bound to the token, null when none */
        String channelID;
    }

    final Random random = new Random();
    /** accounts by user name (the phone) */
    final Map<String, Account> accounts = new HashMap<>();
    /** last SMS code sent to each phone */
    final Map<String, String> smsCodes = new HashMap<>();
    /** bound devices by uid */
    final Map<String, List<GizWifiDevice>> boundDevices = new HashMap<>();
    /** the device of the latest onboarding, waiting to be bound; null before the first */
    GizWifiDevice deviceInRange;

    /**
     * A new simulated device (its own MAC and did) is in range.
     */
    GizWifiDevice newDeviceInRange() {
        StringBuilder mac = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            mac.append(String.format("%02X", random.nextInt(256)));
        }
        deviceInRange = new GizWifiDevice(mac.toString(), randomHex(22), PRODUCT_KEY, PRODUCT_NAME);
        return deviceInRange;
    }

    String randomHex(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }

    Account findByToken(String token) {
        if (token == null) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (token.equals(account.token)) {
                return account;
            }
        }
        return null;
    }

    /**
     * The devices bound to that user (a live list; empty for a new user).
     */
    List<GizWifiDevice> devicesOf(String uid) {
        List<GizWifiDevice> devices = boundDevices.get(uid);
        if (devices == null) {
            devices = new ArrayList<>();
            boundDevices.put(uid, devices);
        }
        return devices;
    }

    /**
     * Runs the callback later on the main thread.
     */
    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /**
     * Runs the callback on the main thread once delayMillis have passed on its clock.
     */
    static void postDelayed(Runnable callback, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(callback, delayMillis);
    }
}
