/*
 * Lists the timers of one data point and lets each row be toggled, edited or deleted. The list is
 * rebuilt whenever the SDK reports schedulers. onResume asks Time for an update, and
 * didUpdateSchedulers filters the reported schedulers by cmd into times and hands them to the
 * delegate. onClick looks a Time up by the position in the view's tag, so times must match the
 * rows the delegate last drew.
 */
package com.gizwits.osdmosquito.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.OnClick;

import com.gizwits.gizwifisdk.api.GizDeviceScheduler;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.bean.Time;
import com.gizwits.osdmosquito.delegate.TimeListDelegate;
import com.gizwits.osdmosquito.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

/**
 * The timers of one data point (extra "cmd"); "+" adds one in TimeEditActivity, a row can be
 * switched on or off, edited or deleted.
 */
public class TimeListActivity extends BaseActivity<TimeListDelegate> {

    String cmd;
    /**
     * Starts empty, so the list shows no rows until the first scheduler report. Each report
     * replaces the list rather than editing it.
     */
    List<Time> times = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cmd = getIntent().getStringExtra("cmd");
        viewDelegate.initBaseTitleBar(getString(R.string.time_list), "", R.mipmap.add);
        viewDelegate.parseTimes(times);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The answer arrives through didUpdateSchedulers.
        Time.update();
    }

    @OnClick(R.id.tvBaseBarRight)
    public void addTime() {
        Bundle bundle = new Bundle();
        bundle.putString("cmd", cmd);
        startActivity(TimeEditActivity.class, bundle, false);
    }

    /**
     * Row taps from TimeListDelegate; each view's tag is its row position.
     */
    @Override
    public void onClick(View v) {
        // The delegate sets the tags; a view whose tag is not an integer fails this cast.
        int position = (int) v.getTag();
        final Time time = times.get(position);
        switch (v.getId()) {
            case R.id.cb_time:
                // The check box has already changed state when the click arrives, so its new
                // checked value is the one applied.
                time.enableScheduler(((CheckBox) v).isChecked());
                break;
            case R.id.rl_content:
                Bundle bundle = new Bundle();
                bundle.putString("cmd", cmd);
                // TimeEditActivity reads this back from the extra "time" and edits that Time
                // instead of creating a new one.
                bundle.putSerializable("time", time);
                startActivity(TimeEditActivity.class, bundle, false);
                break;
            case R.id.bt_delete:
                DialogUtils.showSelectDialog(this, getString(R.string.delete_time_tip), getString(R.string.delete),
                        getString(R.string.cancel), new Action0() {
                            @Override
                            public void call() {
                                // Runs only when the dialog's delete choice is taken; the cancel
                                // choice is given no action.
                                time.deleteScheduler();
                            }
                        }, null);
                break;
        }
    }

    @Override
    public void didUpdateSchedulers(GizWifiErrorCode result, GizWifiDevice device, List<GizDeviceScheduler> schedulers) {
        super.didUpdateSchedulers(result, device, schedulers);
        // Rebuilt from the full report each time, so rows added or removed in TimeEditActivity
        // appear after returning.
        times = Time.findScheduler(schedulers, cmd);
        viewDelegate.parseTimes(times);
    }
}
