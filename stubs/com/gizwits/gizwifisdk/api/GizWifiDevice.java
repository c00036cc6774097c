// Stand-in for the device cloud SDK (not served): the simulated device. It holds its data points in
// memory, changes them on write and reports them, and its schedulers, through its listener later on
// the main thread.
package com.gizwits.gizwifisdk.api;

import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GizWifiDevice {
    private String macAddress;
    private String did;
    private String productKey;
    private String productName;
    private String alias = "";
    private String remark = "";
    private GizWifiDeviceNetStatus netStatus = GizWifiDeviceNetStatus.GizDeviceOnline;
    private GizWifiDeviceListener listener;

    /** data point -> value */
    private final Map<String, Object> dataPoints = new LinkedHashMap<>();
    /** the device's schedulers, kept for GizDeviceSchedulerCenter */
    final List<GizDeviceScheduler> schedulers = new ArrayList<>();
    private int lastSchedulerID;

    protected GizWifiDevice() {
    }

    GizWifiDevice(String macAddress, String did, String productKey, String productName) {
        this.macAddress = macAddress;
        this.did = did;
        this.productKey = productKey;
        this.productName = productName;
        // starting state: liquid full, switches off
        dataPoints.put("Liquid_Remaining", 100);
        dataPoints.put("Total_Time", 100);
        dataPoints.put("Heating_Mode", true);
        dataPoints.put("Temperature", 26);
        dataPoints.put("Humidity", 60);
        dataPoints.put("Switch", false);
        dataPoints.put("Mode", 0);
        dataPoints.put("Mode_Automatic_Induction", false);
        dataPoints.put("Reset", false);
        dataPoints.put("tip", false);
        dataPoints.put("Lamp_switch", false);
        dataPoints.put("Switch_1", false);
        dataPoints.put("Red", 0);
        dataPoints.put("Green", 255);
        dataPoints.put("Blue", 0);
        dataPoints.put("Brightness_Control", 50);
        dataPoints.put("Light_Automatic_Induction", false);
        dataPoints.put("Delay_Closing", 0);
        dataPoints.put("Alarm_Switch", false);
        dataPoints.put("Alarm", false);
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getDid() {
        return did;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getProductName() {
        return productName;
    }

    public String getAlias() {
        return alias;
    }

    public String getRemark() {
        return remark;
    }

    public GizWifiDeviceNetStatus getNetStatus() {
        return netStatus;
    }

    public void setListener(GizWifiDeviceListener listener) {
        this.listener = listener;
    }

    /**
     * Answers didSetSubscribe, and once subscribed the device's net status.
     */
    public void setSubscribe(final boolean subscribed) {
        InMemoryCloud.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.didSetSubscribe(GizWifiErrorCode.GIZ_SDK_SUCCESS, GizWifiDevice.this, subscribed);
                    if (subscribed) {
                        listener.didUpdateNetStatus(GizWifiDevice.this, netStatus);
                    }
                }
            }
        });
    }

    /**
     * Renames the device: each non-null argument replaces its value.
     */
    public void setCustomInfo(String remark, String alias) {
        if (remark != null) {
            this.remark = remark;
        }
        if (alias != null) {
            this.alias = alias;
        }
        InMemoryCloud.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.didSetCustomInfo(GizWifiErrorCode.GIZ_SDK_SUCCESS, GizWifiDevice.this);
                }
            }
        });
    }

    /**
     * Changes the device's data points named in data (other keys are ignored) and reports the
     * whole state.
     */
    public void write(ConcurrentHashMap<String, Object> data, int sn) {
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            if (dataPoints.containsKey(entry.getKey())) {
                dataPoints.put(entry.getKey(), entry.getValue());
            }
        }
        report(sn);
    }

    /**
     * Reports the whole state.
     */
    public void getDeviceStatus() {
        report(0);
    }

    private void report(final int sn) {
        final ConcurrentHashMap<String, Object> dataMap = new ConcurrentHashMap<>();
        dataMap.put("data", new HashMap<>(dataPoints));
        InMemoryCloud.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.didReceiveData(GizWifiErrorCode.GIZ_SDK_SUCCESS, GizWifiDevice.this, dataMap, sn);
                }
            }
        });
    }

    String newSchedulerID() {
        lastSchedulerID++;
        return String.valueOf(lastSchedulerID);
    }
}
