package com.gizwits.osdmosquito;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.gizwits.gizwifisdk.api.GizDeviceScheduler;
import com.gizwits.gizwifisdk.api.GizDeviceSchedulerCenter;
import com.gizwits.osdmosquito.activity.ControlActivity;
import com.gizwits.osdmosquito.activity.TimeEditActivity;
import com.gizwits.osdmosquito.activity.TimeListActivity;
import com.gizwits.osdmosquito.widget.wheelview.LoopView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Timers of a data point: added, listed, switched off, edited and deleted through the screens,
 * and the next open one on its control page.
 */
public class TimerTest extends AppTest {

    @Test
    public void startEndAndSlotTimersForWeekdaysAndOnceAreListed() {
        ControlActivity control = openControl();
        // The set-time link of the first page opens that data point's timer list.
        tap(control.viewDelegate.fragments[0].getView().findViewById(R.id.tv_set_time));
        TimeListActivity list = next(control, TimeListActivity.class);

        // No weekdays given means the timer is shown as "Only once".
        add(list, "07:30", null, R.id.cb_mon, R.id.cb_fri);
        add(list, null, "22:05");
        add(list, "21:00", "06:15", R.id.cb_sta);

        // The rows are sorted, so this order is alphabetical, not screen order; the Sat slot
        // 21:00-06:15 runs past midnight.
        assertEquals("[End time|Only once|22:05|on, Start time|Mon Fri|07:30|on, Time slot|Sat|21:00-06:15|on]",
                rows(list).toString());

        // The repeating slot edited to no days becomes a once timer.
        ListView shown = list.findViewById(R.id.lv_times);
        // Finds the row by its weekdays, since the screen order is not fixed here.
        for (int i = 0; i < shown.getChildCount(); i++) {
            if (text(shown.getChildAt(i), R.id.tv_weeks).equals("Sat")) {
                tap(shown.getChildAt(i).findViewById(R.id.rl_content));
            }
        }
        TimeEditActivity edit = next(list, TimeEditActivity.class);
        ((CheckBox) edit.findViewById(R.id.cb_sta)).setChecked(false);
        tap(edit.findViewById(R.id.tvBaseBarRight));
        assertEquals("[End time|Only once|22:05|on, Start time|Mon Fri|07:30|on, Time slot|Only once|21:00-06:15|on]",
                rows(list).toString());
    }

    @Test
    public void aTimerIsSwitchedOffEditedAndDeletedAndTheNextOpenOneShowsOnItsPage() throws InterruptedException {
        // The job needs two times later today; around midnight there are none, so wait until there are.
        while (!(inMinutes(2).compareTo("00:05") > 0 && inMinutes(4).compareTo(inMinutes(2)) > 0)) {
            // Checks again every 10 s. For example, at 23:57 "in 4 minutes" is 00:01, which is not
            // later than 23:59.
            Thread.sleep(10000);
        }
        // Computed once, so every assert uses the same strings even if the clock reaches a new
        // minute meanwhile.
        String soon = inMinutes(2);
        String later = inMinutes(4);
        ControlActivity control = openControl();
        // Another app's timers with no remark, for the heating and the light: each page shows its own.
        schedule(soon, "Switch", true);
        // A true command shows on its page as a start time and a false one as an end time.
        schedule(later, "Switch_1", false);
        assertEquals("Start time    " + soon, text(control.viewDelegate.fragments[0].getView(), R.id.tv_time));
        assertEquals("End time    " + later, text(control.viewDelegate.fragments[1].getView(), R.id.tv_time));
        // The third page has no timer from the cloud, so only the one added below shows there.
        View page = control.viewDelegate.fragments[2].getView();
        tap(page.findViewById(R.id.tv_set_time));
        TimeListActivity list = next(control, TimeListActivity.class);
        add(list, soon, null);
        assertEquals("[Start time|Only once|" + soon + "|on]", rows(list).toString());
        assertEquals("Start time    " + soon, text(page, R.id.tv_time));
        // A control screen opened now shows it too.
        assertEquals("Start time    " + soon, text(start(ControlActivity.class).viewDelegate.fragments[2].getView(), R.id.tv_time));

        // While its only timer is switched off, the page shows no time.
        tap(row(list).findViewById(R.id.cb_time));
        assertEquals("[Start time|Only once|" + soon + "|off]", rows(list).toString());
        assertEquals("", text(page, R.id.tv_time));
        tap(row(list).findViewById(R.id.cb_time));
        assertEquals("Start time    " + soon, text(page, R.id.tv_time));

        tap(row(list).findViewById(R.id.rl_content));
        TimeEditActivity edit = next(list, TimeEditActivity.class);
        assertTrue(((CheckBox) edit.findViewById(R.id.cb_start_time)).isChecked());
        // substring(3) is the minutes part, e.g. "07:30" gives "30".
        assertEquals(soon.substring(3), ((LoopView) edit.findViewById(R.id.lv_start_minute)).getSelectedText());
        ((CheckBox) edit.findViewById(R.id.cb_end_time)).setChecked(true);
        // The hour part, e.g. "22:05" gives 22.
        spin((LoopView) edit.findViewById(R.id.lv_end_hour), Integer.parseInt(later.substring(0, 2)));
        spin((LoopView) edit.findViewById(R.id.lv_end_minute), Integer.parseInt(later.substring(3)));
        tap(edit.findViewById(R.id.tvBaseBarRight));
        assertTrue(edit.isFinishing());
        // Adding an end time turns the start timer into a time slot.
        assertEquals("[Time slot|Only once|" + soon + "-" + later + "|on]", rows(list).toString());
        assertEquals("Time slot    " + soon + "-" + later, text(page, R.id.tv_time));

        tap(row(list).findViewById(R.id.bt_delete));
        // Confirms the deletion in the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_know).performClick();
        idle();
        assertEquals("[]", rows(list).toString());
        assertEquals("", text(page, R.id.tv_time));
    }

    /** Adds a timer through TimeEditActivity: start and / or end ("HH:mm", null for none) and weekdays. */
    private static void add(TimeListActivity list, String start, String end, int... weekdays) {
        tap(list.findViewById(R.id.tvBaseBarRight));
        TimeEditActivity edit = next(list, TimeEditActivity.class);
        // A null time unchecks the box, so that end of the timer is left unset.
        pick(edit, R.id.cb_start_time, R.id.lv_start_hour, R.id.lv_start_minute, start);
        pick(edit, R.id.cb_end_time, R.id.lv_end_hour, R.id.lv_end_minute, end);
        for (int day : weekdays) {
            ((CheckBox) edit.findViewById(day)).setChecked(true);
        }
        tap(edit.findViewById(R.id.tvBaseBarRight));
        assertTrue(edit.isFinishing());
    }

    private static void pick(TimeEditActivity edit, int check, int hour, int minute, String time) {
        ((CheckBox) edit.findViewById(check)).setChecked(time != null);
        if (time != null) {
            spin((LoopView) edit.findViewById(hour), Integer.parseInt(time.substring(0, 2)));
            spin((LoopView) edit.findViewById(minute), Integer.parseInt(time.substring(3)));
        }
    }

    private static View row(TimeListActivity list) {
        ListView rows = list.findViewById(R.id.lv_times);
        // Used only where exactly one timer is expected.
        assertEquals(1, rows.getChildCount());
        return rows.getChildAt(0);
    }

    /** The rows as shown: type|weekdays|time|toggle, sorted. */
    private static List<String> rows(TimeListActivity list) {
        ListView rows = list.findViewById(R.id.lv_times);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            shown.add(text(row, R.id.tv_time_type) + "|" + text(row, R.id.tv_weeks) + "|" + text(row, R.id.tv_time)
                    + "|" + (((CheckBox) row.findViewById(R.id.cb_time)).isChecked() ? "on" : "off"));
        }
        // Sorted so that expected strings do not depend on the list's order.
        Collections.sort(shown);
        return shown;
    }

    /** A once timer for today, made without a remark through the cloud. */
    private static void schedule(String time, String cmd, boolean value) {
        GizDeviceScheduler scheduler = new GizDeviceScheduler();
        // Dated today in a fixed locale, so the timer runs once, today.
        scheduler.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        scheduler.setTime(time);
        ConcurrentHashMap<String, Object> attrs = new ConcurrentHashMap<>();
        attrs.put(cmd, value);
        scheduler.setAttrs(attrs);
        scheduler.setEnabled(true);
        GizDeviceSchedulerCenter.createScheduler(null, null, MyApplication.getInstance().getCurrDevice(), scheduler);
        // Lets the creation reach the control pages before they are checked.
        idle();
    }

    private static String inMinutes(int minutes) {
        // The multiplication is done in long. For example, at 10:58, inMinutes(4) gives "11:02" in
        // 24-hour form.
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(System.currentTimeMillis() + minutes * 60000L));
    }

}
