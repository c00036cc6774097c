package com.gizwits.osdmosquito.activity;

import android.os.Bundle;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.OnClick;

import com.gizwits.gizwifisdk.api.GizDeviceScheduler;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.bean.Time;
import com.gizwits.osdmosquito.delegate.TimeEditDelegate;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Adds a timer for the data point of the extra "cmd", or edits the Time of the extra "time".
 * A start scheduler sets the data point to true, an end scheduler to false.
 */
public class TimeEditActivity extends BaseActivity<TimeEditDelegate> {
    @Bind(R.id.cb_start_time)
    CheckBox cbStartTime;
    @Bind(R.id.cb_end_time)
    CheckBox cbEndTime;

    /**
     * The data point name; it is the only key in each scheduler's attrs.
     */
    String cmd;
    /**
     * The Time being edited; null for a new one.
     */
    Time editTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cmd = getIntent().getStringExtra("cmd");
        // Null when the extra is missing, and then save creates a new Time.
        editTime = (Time) getIntent().getSerializableExtra("time");
        if (editTime != null) {
            viewDelegate.parseTime(editTime);
        }
    }

    @OnClick(R.id.tvBaseBarRight)
    public void save() {
        Time time;
        if (editTime != null) {
            time = editTime;
            // Runs before the unchecked sides are dropped.
            viewDelegate.setEditScheduler(time);
            // setEditScheduler deletes an unchecked side's scheduler; drop it so it is not edited
            // again below.
            if (!cbStartTime.isChecked()) {
                time.setStartScheduler(null);
            }
            if (!cbEndTime.isChecked()) {
                time.setEndScheduler(null);
            }
        } else {
            time = new Time();
            viewDelegate.setSaveScheduler(time);
        }
        if (time.getStartScheduler() != null) {
            // The start scheduler sets the data point to true, the end one to false.
            setAttr(time.getStartScheduler(), true);
        }
        if (time.getEndScheduler() != null) {
            setAttr(time.getEndScheduler(), false);
        }
        // Neither side checked leaves nothing to save.
        if (time.getOneShceduler() != null) {
            time.saveOrEdit();
        }
        // Finishes without waiting for the answer; TimeListActivity reloads in onResume.
        finish();
    }

    private void setAttr(GizDeviceScheduler scheduler, boolean value) {
        // The attrs are replaced as a whole. cmd must not be null, because ConcurrentHashMap
        // rejects null keys.
        ConcurrentHashMap<String, Object> attrs = new ConcurrentHashMap<>();
        attrs.put(cmd, value);
        scheduler.setAttrs(attrs);
    }
}
