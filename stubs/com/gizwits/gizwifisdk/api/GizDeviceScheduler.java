// Stand-in for the device cloud SDK (not served): one timer of a device, kept by GizDeviceSchedulerCenter.
package com.gizwits.gizwifisdk.api;

import com.gizwits.gizwifisdk.enumration.GizScheduleWeekday;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A timer: a one-off date ("yyyy-MM-dd") or repeating weekdays, a time ("HH:mm"), the data points
 * it writes (attrs), a remark and whether it is enabled. The ID is given by createScheduler.
 */
public class GizDeviceScheduler implements Serializable {
    private String schedulerID;
    private String date;
    private String time;
    private List<GizScheduleWeekday> weekdays;
    private ConcurrentHashMap<String, Object> attrs = new ConcurrentHashMap<>();
    private String remark;
    private boolean enabled = true;

    public GizDeviceScheduler() {
    }

    /**
     * A copy, as the cloud keeps and answers it.
     */
    GizDeviceScheduler copy(String schedulerID) {
        GizDeviceScheduler copy = new GizDeviceScheduler();
        copy.schedulerID = schedulerID;
        copy.date = date;
        copy.time = time;
        copy.weekdays = weekdays == null ? null : new ArrayList<>(weekdays);
        copy.attrs = new ConcurrentHashMap<>(attrs);
        copy.remark = remark;
        copy.enabled = enabled;
        return copy;
    }

    public String getSchedulerID() {
        return schedulerID;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<GizScheduleWeekday> getWeekdays() {
        return weekdays;
    }

    public void setWeekdays(List<GizScheduleWeekday> weekdays) {
        this.weekdays = weekdays;
    }

    public ConcurrentHashMap<String, Object> getAttrs() {
        return attrs;
    }

    public void setAttrs(ConcurrentHashMap<String, Object> attrs) {
        this.attrs = attrs;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "GizDeviceScheduler{schedulerID=" + schedulerID + ", date=" + date + ", time=" + time
                + ", weekdays=" + weekdays + ", attrs=" + attrs + ", remark=" + remark + ", enabled=" + enabled + '}';
    }
}
