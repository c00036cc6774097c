/*
 * Small static helpers for Gizwits devices plus password hashing. getDeviceName prefers a user-set
 * alias, isOnline logs and reports whether a device can be reached, and hashPassword derives a
 * salted PBKDF2 string.
 */
package com.gizwits.osdmosquito.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.garlanix.xmai_fast_lib.utils.MLog;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class CommonUtils {
    public static String getDeviceName(GizWifiDevice device) {
        // An empty or null alias falls back to the product name.
        return TextUtils.isEmpty(device.getAlias()) ? device.getProductName() : device.getAlias();
    }


    public static boolean isOnline(GizWifiDevice gizWifiDevice) {
        // Only the controlled and online states count as reachable; every other status returns
        // false.
        if (gizWifiDevice.getNetStatus() != GizWifiDeviceNetStatus.GizDeviceControlled && gizWifiDevice.getNetStatus() != GizWifiDeviceNetStatus.GizDeviceOnline) {
            MLog.log("设备不在线");
            return false;
        }
        MLog.log("设备在线");
        return true;
    }

    /**
     * The form a password is kept in on the phone: a random salt and its PBKDF2 hash, each in
     * Base64, joined by ':', so the plain password never reaches the database.
     */
    public static String hashPassword(String password) {
        try {
            byte[] salt = new byte[16];
            // A new random salt on each call makes the same password give a different string every
            // time, so checking a password means re-deriving with the stored salt.
            new SecureRandom().nextBytes(salt);
            // 10000 iterations and a 256-bit key give a 32-byte hash; with the 16-byte salt the
            // result is 24 Base64 characters, ':', then 44 characters.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // The algorithm is a fixed name, so a failure here is rethrown unchecked rather than
            // returned to callers.
            throw new IllegalStateException(e);
        }
    }

}
