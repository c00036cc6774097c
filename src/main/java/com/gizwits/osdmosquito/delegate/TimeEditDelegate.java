/*
 * Edits one on/off schedule entry with hour and minute wheels for a start and an end time, a
 * checkbox enabling each, and seven weekday boxes. initWidget fills the wheels and points them at
 * the current clock time, and parseTime then loads an existing Time into the widgets when editing.
 * On save, setSaveScheduler builds fresh GizDeviceScheduler objects, while setEditScheduler reuses
 * or deletes the ones the Time already holds. Both save methods read the widgets, use one weekday
 * list for start and end, and finish with correctTime and correctWeek on the Time.
 */
package com.gizwits.osdmosquito.delegate;

import android.widget.CheckBox;

import butterknife.Bind;

import com.gizwits.gizwifisdk.api.DateUtil;
import com.gizwits.gizwifisdk.api.GizDeviceScheduler;
import com.gizwits.gizwifisdk.enumration.GizScheduleWeekday;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.gizwits.osdmosquito.bean.Time;
import com.gizwits.osdmosquito.utils.DisplayUtils;
import com.gizwits.osdmosquito.widget.wheelview.LoopView;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeEditDelegate extends BaseViewDelegate<BaseViewTitle> {


    @Bind(R.id.cb_start_time)
    CheckBox cbStartTime;
    @Bind(R.id.lv_start_hour)
    LoopView lvStartHour;
    @Bind(R.id.lv_start_minute)
    LoopView lvStartMinute;
    @Bind(R.id.cb_end_time)
    CheckBox cbEndTime;
    @Bind(R.id.lv_end_hour)
    LoopView lvEndHour;
    @Bind(R.id.lv_end_minute)
    LoopView lvEndMinute;
    @Bind(R.id.cb_mon)
    CheckBox cbMon;
    @Bind(R.id.cb_tue)
    CheckBox cbTue;
    @Bind(R.id.cb_wen)
    CheckBox cbWen;
    @Bind(R.id.cb_thu)
    CheckBox cbThu;
    @Bind(R.id.cb_fri)
    CheckBox cbFri;
    @Bind(R.id.cb_sta)
    CheckBox cbSta;
    @Bind(R.id.cb_sun)
    CheckBox cbSun;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_time_edit;
    }

    @Override
    public void initWidget() {
        initBaseTitleBar(mContext.getString(R.string.time_edit), "", R.mipmap.save);
        // Labels are zero-padded to two digits, so position i on a wheel holds the text for value
        // i: index 7 shows "07". The Calendar positions below and parseTime rely on this
        // index-equals-value rule.
        List<String> hourList = new ArrayList<>();
        List<String> minsList = new ArrayList<>();
        String temp;
        // Hours run from 0 to 23 inclusive (24 labels) and minutes from 0 to 59 (60 labels).
        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                temp = "0" + i;
            } else {
                temp = i + "";
            }
            hourList.add(temp);
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                temp = "0" + i;
            } else {
                temp = i + "";
            }
            minsList.add(temp);
        }

        // Hour wheels get padding of (100dp, 20dp) and minute wheels the mirrored (20dp, 100dp),
        // converted to pixels for the device density.
        lvStartHour.setViewPadding((int) DisplayUtils.dip2px(mContext, 100), (int) DisplayUtils.dip2px(mContext, 20));
        lvStartHour.setTextSize(16);
        lvStartHour.setItems(hourList);
        lvEndHour.setViewPadding((int) DisplayUtils.dip2px(mContext, 100), (int) DisplayUtils.dip2px(mContext, 20));
        lvEndHour.setTextSize(16);
        lvEndHour.setItems(hourList);
        lvStartMinute.setViewPadding((int) DisplayUtils.dip2px(mContext, 20), (int) DisplayUtils.dip2px(mContext, 100));
        lvStartMinute.setTextSize(16);
        lvStartMinute.setItems(minsList);
        lvEndMinute.setViewPadding((int) DisplayUtils.dip2px(mContext, 20), (int) DisplayUtils.dip2px(mContext, 100));
        lvEndMinute.setTextSize(16);
        lvEndMinute.setItems(minsList);


        // Each wheel starts at the current hour or minute: at 14:05 that is hour index 14 and
        // minute index 5. parseTime may later move them to a stored time.
        lvStartHour.setInitPosition(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        lvStartMinute.setInitPosition(Calendar.getInstance().get(Calendar.MINUTE));
        lvEndHour.setInitPosition(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        lvEndMinute.setInitPosition(Calendar.getInstance().get(Calendar.MINUTE));
    }

    /**
     * Both sides are zero-padded "HH:mm", so string order equals clock order. With now at 08:15,
     * "07:30" or "08:15" is not later and yields tomorrow's date, while "09:00" yields today's.
     */
    public String getDate(String time) {//获得最近的日期
        String currTime = DateUtil.getFormatCurrentTime("HH:mm");
        return time.compareTo(currTime) <= 0 ? DateUtil.getFormatTomorrow("yyyy-MM-dd") : DateUtil
                .getCurrentDate();
    }

    /**
     * Used for a new entry: each checked side gets a new scheduler whose time is the wheel texts
     * joined as "HH:mm", for example "06:30". Both sides carry the same remark, the save moment in
     * milliseconds. With any weekday checked the scheduler repeats on those days, and with none it
     * gets a single date from getDate. An unchecked side is left untouched on the Time.
     */
    public void setSaveScheduler(Time time) {
        long sysTime = System.currentTimeMillis();
        List<GizScheduleWeekday> list = getWeekDayList();
        if (cbStartTime.isChecked()) {
            GizDeviceScheduler scheduler = new GizDeviceScheduler();
            scheduler.setTime(lvStartHour.getSelectedText() + ":" + lvStartMinute.getSelectedText());
            scheduler.setRemark("" + sysTime);
            if (list.size() > 0) {
                scheduler.setWeekdays(list);
            } else {
                scheduler.setDate(getDate(scheduler.getTime()));
            }
            time.setStartScheduler(scheduler);
        }
        if (cbEndTime.isChecked()) {
            GizDeviceScheduler scheduler = new GizDeviceScheduler();
            scheduler.setTime(lvEndHour.getSelectedText() + ":" + lvEndMinute.getSelectedText());
            scheduler.setRemark("" + sysTime);
            if (list.size() > 0) {
                scheduler.setWeekdays(list);
            } else {
                scheduler.setDate(getDate(scheduler.getTime()));
            }
            time.setEndScheduler(scheduler);
        }
        time.correctTime();
        time.correctWeek();
    }

    /**
     * Used when changing an existing entry. A checked side updates the scheduler already on the
     * Time, or a new one if there is none. An unchecked side removes its existing scheduler
     * through time.delete.
     */
    public void setEditScheduler(Time time) {
        long sysTime = System.currentTimeMillis();
        List<GizScheduleWeekday> list = getWeekDayList();
        GizDeviceScheduler schedulerTemp = time.getStartScheduler();
        if (cbStartTime.isChecked()) {
            GizDeviceScheduler scheduler = schedulerTemp == null ? new GizDeviceScheduler() : schedulerTemp;
            scheduler.setTime(lvStartHour.getSelectedText() + ":" + lvStartMinute.getSelectedText());
            scheduler.setRemark("" + sysTime);
            // The weekdays are set either way, so no days left makes it a one-off.
            scheduler.setWeekdays(list);
            if (list.size() > 0) {
                // An empty date clears any one-off date left from before, so a repeating entry
                // carries only weekdays.
                scheduler.setDate("");
            } else {
                scheduler.setDate(getDate(scheduler.getTime()));
            }
            time.setStartScheduler(scheduler);
        } else {
            // With no start scheduler there is nothing to remove, so unchecking a side that was
            // never set does nothing.
            if (schedulerTemp != null) {
                time.delete(schedulerTemp);
            }
        }
        GizDeviceScheduler schedulerEndTemp = time.getEndScheduler();
        if (cbEndTime.isChecked()) {
            GizDeviceScheduler schedulerEnd = schedulerEndTemp == null ? new GizDeviceScheduler() : schedulerEndTemp;
            schedulerEnd.setTime(lvEndHour.getSelectedText() + ":" + lvEndMinute.getSelectedText());
            schedulerEnd.setRemark("" + sysTime);
            schedulerEnd.setWeekdays(list);
            if (list.size() > 0) {
                schedulerEnd.setDate("");
            } else {
                schedulerEnd.setDate(getDate(schedulerEnd.getTime()));
            }
            time.setEndScheduler(schedulerEnd);
        } else {
            if (schedulerEndTemp != null) {
                time.delete(schedulerEndTemp);
            }
        }
        time.correctTime();
        time.correctWeek();
    }

    /**
     * Collects the checked days from Monday to Sunday in that order. An empty list means no repeat
     * and makes the callers fall back to a one-off date.
     */
    private List<GizScheduleWeekday> getWeekDayList() {
        List<GizScheduleWeekday> list = new ArrayList<>();
        if (cbMon.isChecked()) {
            list.add(GizScheduleWeekday.GizScheduleMonday);
        }
        if (cbTue.isChecked()) {
            list.add(GizScheduleWeekday.GizScheduleTuesday);
        }
        if (cbWen.isChecked()) {
            list.add(GizScheduleWeekday.GizScheduleWednesday);
        }
        if (cbThu.isChecked()) {
            list.add(GizScheduleWeekday.GizScheduleThursday);
        }
        if (cbFri.isChecked()) {
            list.add(GizScheduleWeekday.GizScheduleFriday);
        }
        if (cbSta.isChecked()) {
            list.add(GizScheduleWeekday.GizScheduleSaturday);
        }
        if (cbSun.isChecked()) {
            list.add(GizScheduleWeekday.GizScheduleSunday);
        }
        return list;
    }

    /**
     * Loads an existing Time into the widgets. Stored times must be numeric "HH:mm": a value
     * without a colon, or with non-digit parts, throws while parsing. "07:45" selects hour index 7
     * and minute index 45, matching the padded wheel labels.
     */
    public void parseTime(Time time) {
        GizDeviceScheduler schedulerTemp = time.getStartScheduler();
        if (schedulerTemp != null) {
            cbStartTime.setChecked(true);
            String[] startTime = schedulerTemp.getTime().split(":");
            int startHour = Integer.parseInt(startTime[0]);
            int startMins = Integer.parseInt(startTime[1]);
            lvStartHour.setInitPosition(startHour);
            lvStartMinute.setInitPosition(startMins);
        } else {
            // A missing scheduler only unchecks its box, and the wheels keep whatever positions
            // they already had.
            cbStartTime.setChecked(false);
        }
        GizDeviceScheduler schedulerTempEnd = time.getEndScheduler();
        if (schedulerTempEnd != null) {
            cbEndTime.setChecked(true);
            String[] endTime = schedulerTempEnd.getTime().split(":");
            int endHour = Integer.parseInt(endTime[0]);
            int endMins = Integer.parseInt(endTime[1]);
            lvEndHour.setInitPosition(endHour);
            lvEndMinute.setInitPosition(endMins);
        } else {
            cbEndTime.setChecked(false);
        }
        // Weekdays come from the single scheduler that getOneShcedulerSortStart returns, not from
        // both sides.
        List<GizScheduleWeekday> weeks = time.getOneShcedulerSortStart().getWeekdays();
        // All boxes are cleared first so that days checked before this call don't carry over. A
        // null weekday list leaves them all unchecked.
        cbMon.setChecked(false);
        cbTue.setChecked(false);
        cbWen.setChecked(false);
        cbThu.setChecked(false);
        cbFri.setChecked(false);
        cbSta.setChecked(false);
        cbSun.setChecked(false);
        if (weeks != null) {
            for (GizScheduleWeekday week : weeks) {
                switch (week) {
                    case GizScheduleSunday:
                        cbSun.setChecked(true);
                        break;
                    case GizScheduleMonday:
                        cbMon.setChecked(true);
                        break;
                    case GizScheduleTuesday:
                        cbTue.setChecked(true);
                        break;
                    case GizScheduleWednesday:
                        cbWen.setChecked(true);
                        break;
                    case GizScheduleThursday:
                        cbThu.setChecked(true);
                        break;
                    case GizScheduleFriday:
                        cbFri.setChecked(true);
                        break;
                    case GizScheduleSaturday:
                        cbSta.setChecked(true);
                        break;
                }
            }
        }
    }
}
