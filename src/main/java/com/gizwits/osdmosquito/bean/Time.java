/*
 * Groups device schedulers from the Gizwits SDK into timers for one command: either a start/end
 * pair that shares a remark (a time slot) or a single start or end scheduler. The static finders
 * build these Time objects from a scheduler list. The value of the command attribute sorts each
 * scheduler: true makes it the start half, false the end half. Instances format type, time and
 * weekday text for display and push changes through GizDeviceSchedulerCenter, using the current
 * user and device held by MyApplication. correctTime and correctWeek move the end half so that it
 * follows the start, and enableScheduler runs correctTime before it sends edits.
 */
package com.gizwits.osdmosquito.bean;

import android.content.Context;
import android.text.TextUtils;

import com.gizwits.gizwifisdk.api.DateUtil;
import com.gizwits.gizwifisdk.api.GizDeviceScheduler;
import com.gizwits.gizwifisdk.api.GizDeviceSchedulerCenter;
import com.gizwits.gizwifisdk.enumration.GizScheduleWeekday;
import com.gizwits.osdmosquito.MyApplication;
import com.gizwits.osdmosquito.R;
import com.garlanix.xmai_fast_lib.utils.MLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Time implements Serializable {
    /**
     * Either half may be null: both set means a time slot, one set means a single start or end
     * timer. enable, getTime and getWeek need at least one of them to be set.
     */
    private GizDeviceScheduler startScheduler, endScheduler;

    public GizDeviceScheduler getStartScheduler() {
        return startScheduler;
    }

    public void setStartScheduler(GizDeviceScheduler startScheduler) {
        this.startScheduler = startScheduler;
    }

    public GizDeviceScheduler getEndScheduler() {
        return endScheduler;
    }

    public void setEndScheduler(GizDeviceScheduler endScheduler) {
        this.endScheduler = endScheduler;
    }

    public boolean isTimeSlot() {
        return startScheduler != null && endScheduler != null;
    }

    /**
     * Prefers the end half, so enable reports the end scheduler's state when a slot has both
     * halves.
     */
    public GizDeviceScheduler getOneShceduler() {
        return endScheduler != null ? endScheduler : startScheduler;
    }

    /**
     * Prefers the start half; getWeek uses it so that a slot shows the start's weekdays.
     */
    public GizDeviceScheduler getOneShcedulerSortStart() {
        return startScheduler != null ? startScheduler : endScheduler;
    }

    public boolean enable() {
        return getOneShceduler().getEnabled();
    }

    public String getType(Context context) {
        // The label checks slot, then start only, then end only, and gives an empty string when
        // neither half is set.
        return isTimeSlot() ? context.getString(R.string.start_timeslot) : (startScheduler != null ? context.getString(R.string.start_time) : (endScheduler != null ? context.getString(R.string.end_time) : ""));
    }

    public String getTime() {
        // A slot joins both times with a dash, for example "08:00" and "22:30" give "08:00-22:30".
        return isTimeSlot() ? startScheduler.getTime() + "-" + endScheduler.getTime() : getOneShceduler().getTime();
    }

    public String getWeek(Context context) {
        String week = "";
        GizDeviceScheduler scheduler = getOneShcedulerSortStart();
        List<GizScheduleWeekday> listWeekday = scheduler.getWeekdays();
        // An empty or null weekday list marks a one-time timer, which takes the else branch.
        if (listWeekday != null && listWeekday.size() != 0) {
            StringBuilder sb = new StringBuilder("");
            for (GizScheduleWeekday itemWeekDay : listWeekday) {
                // Labels follow the order of the scheduler's own list, and each one is followed by
                // a space.
                switch (itemWeekDay) {
                    case GizScheduleSunday:
                        sb.append(context.getString(R.string.sun2) + " ");
                        break;
                    case GizScheduleMonday:
                        sb.append(context.getString(R.string.mon2) + " ");
                        break;
                    case GizScheduleTuesday:
                        sb.append(context.getString(R.string.tue2) + " ");
                        break;
                    case GizScheduleWednesday:
                        sb.append(context.getString(R.string.wed2) + " ");
                        break;
                    case GizScheduleThursday:
                        sb.append(context.getString(R.string.thu2) + " ");
                        break;
                    case GizScheduleFriday:
                        sb.append(context.getString(R.string.fri2) + " ");
                        break;
                    case GizScheduleSaturday:
                        sb.append(context.getString(R.string.sta2) + " ");
                        break;
                    default:
                        break;
                }
            }
            // Drops the trailing space left by the last appended label, so Sunday and Monday give
            // the two labels joined by one space.
            week = sb.substring(0, sb.length() - 1);
        } else {
            return context.getString(R.string.only_once);
        }
        return week;
    }

    /**
     * Only schedulers whose attrs contain Cmd are kept, grouped by remark. A null list gives an
     * empty result, and the order of the result follows HashMap iteration, not the input. The
     * attribute value must be a Boolean for the cast below.
     */
    public static List<Time> findScheduler(List<GizDeviceScheduler> schedulers, String Cmd) {
        Map<String, Time> times = new HashMap<>();
        if (schedulers != null) {
            for (GizDeviceScheduler scheduler : schedulers) {
                ConcurrentHashMap<String, Object> attrs = scheduler.getAttrs();
                if (attrs.containsKey(Cmd)) {
                    // HashMap accepts a null key, so all schedulers with a null remark fall into
                    // one Time. A later scheduler of the same direction replaces an earlier one in
                    // that group.
                    Time time = times.get(scheduler.getRemark());
                    if (time == null) {
                        time = new Time();
                        times.put(scheduler.getRemark(), time);
                    }
                    if ((Boolean) scheduler.getAttrs().get(Cmd)) {
                        time.setStartScheduler(scheduler);
                    } else {
                        time.setEndScheduler(scheduler);
                    }
                }
            }
        }

        MLog.log(Cmd + "个数：" + times.size());
        return new ArrayList<>(times.values());
    }

    /**
     * The first pass picks enabled schedulers that still fire later today, and the second pass
     * attaches the other half of each picked remark whatever its state. For example, a start at
     * 23:00 today with an end at 01:00 tomorrow is picked by its start alone, and the end is
     * filled in afterwards.
     */
    public static List<Time> findOpenScheduler(List<GizDeviceScheduler> schedulers, String Cmd) {
        Map<String, Time> times = new HashMap<>();
        if (schedulers != null) {
            for (GizDeviceScheduler scheduler : schedulers) {
                if (scheduler.getEnabled() && isToday(scheduler)) {
                    ConcurrentHashMap<String, Object> attrs = scheduler.getAttrs();
                    if (attrs.containsKey(Cmd)) {
                        Time time = times.get(scheduler.getRemark());
                        if (time == null) {
                            time = new Time();
                            times.put(scheduler.getRemark(), time);
                        }
                        if ((Boolean) scheduler.getAttrs().get(Cmd)) {
                            time.setStartScheduler(scheduler);
                        } else {
                            time.setEndScheduler(scheduler);
                        }
                    }
                }
            }

            // Runs over the whole list again, so a half that failed the enabled or today test
            // still joins a group that the other half opened.
            for (GizDeviceScheduler scheduler : schedulers) {
                Time time = times.get(scheduler.getRemark());
                // As in the first pass, a scheduler that shares a remark but lacks Cmd belongs to
                // another command and is skipped.
                if (time != null && scheduler.getAttrs().containsKey(Cmd)) {
                    if ((Boolean) scheduler.getAttrs().get(Cmd)) {
                        time.setStartScheduler(scheduler);
                    } else {
                        time.setEndScheduler(scheduler);
                    }
                }
            }
        }

        MLog.log(Cmd + "打开个数：" + times.size());
        return new ArrayList<>(times.values());
    }

    /**
     * A repeating scheduler counts when today's weekday is in its list and its "HH:mm" time is
     * strictly after now. A one-time scheduler counts when its date is today and its date and time
     * are after now. Both tests compare strings, which order correctly because the fields are
     * zero-padded.
     */
    public static boolean isToday(GizDeviceScheduler scheduler) {
        boolean isToday = false;
        if (scheduler.getWeekdays() != null && scheduler.getWeekdays().size() > 0) {
            GizScheduleWeekday currDay = null;
            // The mapping treats day 1 as Sunday through day 7 as Saturday. Any other value leaves
            // currDay null.
            switch (DateUtil.getDayOfWeek(new Date())) {
                case 1:
                    currDay = GizScheduleWeekday.GizScheduleSunday;
                    break;
                case 2:
                    currDay = GizScheduleWeekday.GizScheduleMonday;
                    break;
                case 3:
                    currDay = GizScheduleWeekday.GizScheduleTuesday;
                    break;
                case 4:
                    currDay = GizScheduleWeekday.GizScheduleWednesday;
                    break;
                case 5:
                    currDay = GizScheduleWeekday.GizScheduleThursday;
                    break;
                case 6:
                    currDay = GizScheduleWeekday.GizScheduleFriday;
                    break;
                case 7:
                    currDay = GizScheduleWeekday.GizScheduleSaturday;
                    break;
                default:
                    break;
            }
            // The strict comparison excludes the current minute: at 08:00 a timer set for "08:00"
            // gives compareTo 0 and is not counted, and "07:30" gives a negative result.
            if (scheduler.getWeekdays().contains(currDay) && scheduler.getTime().compareTo(DateUtil.getFormatCurrentTime("HH:mm")) > 0) {
                isToday = true;
            }
        } else {
            if (DateUtil.getCurrentDate().compareTo(scheduler.getDate()) == 0) {
                // Builds "date time" so that it compares against the current time formatted as
                // "yyyy-MM-dd HH:mm".
                String time = scheduler.getDate() + " " + scheduler.getTime();
                if (time.compareTo(DateUtil.getFormatCurrentTime("yyyy-MM-dd HH:mm")) > 0) {
                    isToday = true;
                }
            }
        }
        return isToday;
    }

    /**
     * When enabling, each one-time half gets a fresh date from getDate, so an expired date moves
     * to the next run of its time. correctTime then lines up the end date. Each set half is then
     * sent with editScheduler. Disabling keeps the dates but still runs correctTime.
     */
    public void enableScheduler(boolean enable) {
        if (enable) {
            if (startScheduler != null && (startScheduler.getWeekdays() == null || startScheduler.getWeekdays().size() == 0)) {
                // For example, a time of "07:00" enabled at 09:15 gets tomorrow's date, and
                // "10:00" gets today's.
                startScheduler.setDate(getDate(startScheduler.getTime()));
            }

            if (endScheduler != null && (endScheduler.getWeekdays() == null || endScheduler.getWeekdays().size() == 0)) {
                endScheduler.setDate(getDate(endScheduler.getTime()));
            }
        }

        //纠正时间
        correctTime();

        //修改
        if (startScheduler != null) {
            startScheduler.setEnabled(enable);
            GizDeviceSchedulerCenter.editScheduler(MyApplication.getInstance().getCurrUser().getUid(),
                    MyApplication.getInstance().getCurrUser().getToken(), MyApplication.getInstance().getCurrDevice(),
                    startScheduler);
        }
        if (endScheduler != null) {
            endScheduler.setEnabled(enable);
            GizDeviceSchedulerCenter.editScheduler(MyApplication.getInstance().getCurrUser().getUid(),
                    MyApplication.getInstance().getCurrUser().getToken(), MyApplication.getInstance().getCurrDevice(),
                    endScheduler);
        }
    }

    /**
     * Removes each set half from the device by its scheduler ID. The fields stay as they are.
     */
    public void deleteScheduler() {
        if (startScheduler != null) {
            GizDeviceSchedulerCenter.deleteScheduler(MyApplication.getInstance().getCurrUser().getUid(),
                    MyApplication.getInstance().getCurrUser().getToken(), MyApplication.getInstance().getCurrDevice(),
                    startScheduler.getSchedulerID());
        }

        if (endScheduler != null) {
            GizDeviceSchedulerCenter.deleteScheduler(MyApplication.getInstance().getCurrUser().getUid(),
                    MyApplication.getInstance().getCurrUser().getToken(), MyApplication.getInstance().getCurrDevice(),
                    endScheduler.getSchedulerID());
        }
    }

    public void saveOrEdit() {
        // Each half is created while it has no ID (a new timer, or a half added in an edit) and
        // edited once it has one.
        if (startScheduler != null && TextUtils.isEmpty(startScheduler.getSchedulerID())) {
            GizDeviceSchedulerCenter.createScheduler(MyApplication.getInstance().getCurrUser().getUid(),
                    MyApplication.getInstance().getCurrUser().getToken(), MyApplication.getInstance().getCurrDevice(),
                    startScheduler);
        } else if (startScheduler != null) {
            // Logs the start half before it is edited.
            MLog.log("编辑开始时间：" + startScheduler.toString());
            GizDeviceSchedulerCenter.editScheduler(MyApplication.getInstance().getCurrUser().getUid(),
                    MyApplication.getInstance().getCurrUser().getToken(), MyApplication.getInstance().getCurrDevice(),
                    startScheduler);
        }

        if (endScheduler != null && TextUtils.isEmpty(endScheduler.getSchedulerID())) {
            GizDeviceSchedulerCenter.createScheduler(MyApplication.getInstance().getCurrUser().getUid(),
                    MyApplication.getInstance().getCurrUser().getToken(), MyApplication.getInstance().getCurrDevice(),
                    endScheduler);
        } else if (endScheduler != null) {
            // Logs the end half before it is edited.
            MLog.log("编辑结束时间：" + endScheduler.toString());
            GizDeviceSchedulerCenter.editScheduler(MyApplication.getInstance().getCurrUser().getUid(),
                    MyApplication.getInstance().getCurrUser().getToken(), MyApplication.getInstance().getCurrDevice(),
                    endScheduler);
        }
    }

    /**
     * Deletes any scheduler given by the caller, apart from this object's halves.
     */
    public void delete(GizDeviceScheduler scheduler) {
        GizDeviceSchedulerCenter.deleteScheduler(MyApplication.getInstance().getCurrUser().getUid(),
                MyApplication.getInstance().getCurrUser().getToken(), MyApplication.getInstance().getCurrDevice(),
                scheduler.getSchedulerID());
    }

    /**
     * Asks the SDK to refresh the scheduler list for the current user and device.
     */
    public static void update() {
        GizDeviceSchedulerCenter.updateSchedulers(MyApplication.getInstance().getCurrUser().getUid(),
                MyApplication.getInstance().getCurrUser().getToken(), MyApplication.getInstance().getCurrDevice());
    }

    /**
     * 纠正时间
     */
    public void correctTime() {
        // Applies only to one-time slots, meaning the start has no weekdays. The end date becomes
        // the start date, or the next day when the end time is earlier. For example, a start at
        // 22:00 on day D and an end at 06:00 give an end date of D+1. Equal times keep the same
        // date.
        if (startScheduler != null && endScheduler != null && (startScheduler.getWeekdays() == null || startScheduler.getWeekdays().size() == 0)) {
            MLog.log("纠正前--->开始时间：" + startScheduler.getDate() + " " + startScheduler.getTime() + "  结束时间：" + endScheduler.getDate() + " " + endScheduler.getTime());

            String startTime = startScheduler.getTime();
            String endTime = endScheduler.getTime();
            if (endTime.compareTo(startTime) < 0) {
                Calendar calendar = Calendar.getInstance();
                // Parses the start date so that a day can be added to it.
                calendar.setTime(DateUtil.stringToDate(startScheduler.getDate(), "yyyy-MM-dd"));//设置为开始日期

                // Adding to DAY_OF_YEAR lets Calendar roll over the end of a month or year.
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                endScheduler.setDate(DateUtil.getFormatDate(calendar.getTime()));
            } else {
                endScheduler.setDate(startScheduler.getDate());
            }

            MLog.log("纠正后--->开始时间：" + startScheduler.getDate() + " " + startScheduler.getTime() + "  结束时间：" + endScheduler.getDate() + " " + endScheduler.getTime());
        }
    }

    /**
     * 纠正星期
     */
    public void correctWeek() {
        // Applies only to repeating slots. When the end time is earlier than the start, each start
        // weekday moves one day forward into the end list. Otherwise the end's weekdays are left
        // unchanged and are not copied from the start.
        if (startScheduler != null && endScheduler != null && startScheduler.getWeekdays() != null && startScheduler.getWeekdays().size() != 0) {

            MLog.log("纠正前--->开始循环日期：" + startScheduler.getWeekdays().toString() + "  结束循环日期：" + endScheduler.getWeekdays().toString());
            String startTime = startScheduler.getTime();
            String endTime = endScheduler.getTime();
            if (endTime.compareTo(startTime) < 0) {
                List<GizScheduleWeekday> startWeek = startScheduler.getWeekdays();
                // The new list is built in fixed order from Monday to Sunday, whatever the start's
                // order: a start on Friday and Saturday gives an end on Saturday and Sunday.
                List<GizScheduleWeekday> endWeek = new ArrayList<>();
                if (startWeek.contains(GizScheduleWeekday.GizScheduleSunday)) {
                    endWeek.add(GizScheduleWeekday.GizScheduleMonday);
                }
                if (startWeek.contains(GizScheduleWeekday.GizScheduleMonday)) {
                    endWeek.add(GizScheduleWeekday.GizScheduleTuesday);
                }
                if (startWeek.contains(GizScheduleWeekday.GizScheduleTuesday)) {
                    endWeek.add(GizScheduleWeekday.GizScheduleWednesday);
                }
                if (startWeek.contains(GizScheduleWeekday.GizScheduleWednesday)) {
                    endWeek.add(GizScheduleWeekday.GizScheduleThursday);
                }
                if (startWeek.contains(GizScheduleWeekday.GizScheduleThursday)) {
                    endWeek.add(GizScheduleWeekday.GizScheduleFriday);
                }
                if (startWeek.contains(GizScheduleWeekday.GizScheduleFriday)) {
                    endWeek.add(GizScheduleWeekday.GizScheduleSaturday);
                }
                if (startWeek.contains(GizScheduleWeekday.GizScheduleSaturday)) {
                    // Saturday wraps to Sunday, so an overnight slot started late on Saturday ends
                    // on Sunday.
                    endWeek.add(GizScheduleWeekday.GizScheduleSunday);
                }

                endScheduler.setWeekdays(endWeek);
            }
            MLog.log("纠正后--->开始循环日期：" + startScheduler.getWeekdays().toString() + "  结束循环日期：" + endScheduler.getWeekdays().toString());
        }
    }

    /**
     * Returns the date of the next run of an "HH:mm" time: today if it is still ahead, otherwise
     * tomorrow.
     */
    public String getDate(String time) {
        String date;

        String currTime = DateUtil.getFormatCurrentTime("HH:mm");

        //新定时时间，不大于当前时间，即明天；大于当前时间，即今天
        if (time.compareTo(currTime) <= 0) {
            date = DateUtil.getFormatTomorrow("yyyy-MM-dd");
        } else {
            date = DateUtil.getCurrentDate();
        }
        return date;
    }
}
