package com.gizwits.osdmosquito.utils;

import android.text.TextUtils;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.garlanix.xmai_fast_lib.utils.MLog;

public class CommonUtils {
    /**
     * Falls back to the product name when the alias is null or empty.
     */
    public static String getDeviceName(GizWifiDevice device) {
        return TextUtils.isEmpty(device.getAlias()) ? device.getProductName() : device.getAlias();
    }


    /**
     * Both the controlled and the online states count as online; every other net status is
     * offline.
     */
    public static boolean isOnline(GizWifiDevice gizWifiDevice) {
        if (gizWifiDevice.getNetStatus() != GizWifiDeviceNetStatus.GizDeviceControlled && gizWifiDevice.getNetStatus() != GizWifiDeviceNetStatus.GizDeviceOnline) {
            MLog.log("设备不在线");
            return false;
        }
        MLog.log("设备在线");
        return true;
    }

}
