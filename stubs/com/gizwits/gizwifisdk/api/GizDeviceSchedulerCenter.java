// Stand-in for the device cloud SDK (not served): keeps each device's schedulers in memory and
// answers with the device's list later on the main thread.
package com.gizwits.gizwifisdk.api;

import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

import java.util.ArrayList;
import java.util.List;

public class GizDeviceSchedulerCenter {
    private static GizDeviceSchedulerCenterListener listener;

    public static void setListener(GizDeviceSchedulerCenterListener listener) {
        GizDeviceSchedulerCenter.listener = listener;
    }

    /**
     * Keeps a copy of the scheduler under a new schedulerID.
     */
    public static void createScheduler(String uid, String token, GizWifiDevice schedulerOwner,
                                       GizDeviceScheduler scheduler) {
        // This stub ignores uid and token, unlike the real cloud, which refuses a token that is
        // not valid.
        schedulerOwner.schedulers.add(scheduler.copy(schedulerOwner.newSchedulerID()));
        answer(GizWifiErrorCode.GIZ_SDK_SUCCESS, schedulerOwner);
    }

    /**
     * Replaces the scheduler with the same schedulerID.
     */
    public static void editScheduler(String uid, String token, GizWifiDevice schedulerOwner,
                                     GizDeviceScheduler scheduler) {
        int index = indexOf(schedulerOwner, scheduler.getSchedulerID());
        if (index >= 0) {
            schedulerOwner.schedulers.set(index, scheduler.copy(scheduler.getSchedulerID()));
            answer(GizWifiErrorCode.GIZ_SDK_SUCCESS, schedulerOwner);
        } else {
            answer(GizWifiErrorCode.GIZ_OPENAPI_SCHEDULER_NOT_FOUND, schedulerOwner);
        }
    }

    public static void deleteScheduler(String uid, String token, GizWifiDevice schedulerOwner, String schedulerID) {
        int index = indexOf(schedulerOwner, schedulerID);
        if (index >= 0) {
            schedulerOwner.schedulers.remove(index);
            answer(GizWifiErrorCode.GIZ_SDK_SUCCESS, schedulerOwner);
        } else {
            answer(GizWifiErrorCode.GIZ_OPENAPI_SCHEDULER_NOT_FOUND, schedulerOwner);
        }
    }

    public static void updateSchedulers(String uid, String token, GizWifiDevice schedulerOwner) {
        answer(GizWifiErrorCode.GIZ_SDK_SUCCESS, schedulerOwner);
    }

    private static int indexOf(GizWifiDevice schedulerOwner, String schedulerID) {
        for (int i = 0; i < schedulerOwner.schedulers.size(); i++) {
            if (schedulerOwner.schedulers.get(i).getSchedulerID().equals(schedulerID)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Posts copies of the device's schedulers, as they stand now.
     */
    private static void answer(final GizWifiErrorCode result, final GizWifiDevice schedulerOwner) {
        final List<GizDeviceScheduler> schedulers = new ArrayList<>();
        for (GizDeviceScheduler scheduler : schedulerOwner.schedulers) {
            schedulers.add(scheduler.copy(scheduler.getSchedulerID()));
        }
        InMemoryCloud.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.didUpdateSchedulers(result, schedulerOwner, schedulers);
                }
            }
        });
    }
}
