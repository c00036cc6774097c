// Stand-in for the device cloud SDK (not served): the callback of GizDeviceSchedulerCenter.
package com.gizwits.gizwifisdk.api;

import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

import java.util.List;

public abstract class GizDeviceSchedulerCenterListener {

    /**
     * The device's schedulers after each create, edit, delete and update.
     */
    public void didUpdateSchedulers(GizWifiErrorCode result, GizWifiDevice schedulerOwner,
                                    List<GizDeviceScheduler> schedulerList) {
    }
}
