package com.gizwits.osdmosquito.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.gizwits.gizwifisdk.api.GizDeviceScheduler;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.osdmosquito.MyApplication;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.activity.TimeListActivity;
import com.gizwits.osdmosquito.base.BaseFragment;
import com.gizwits.osdmosquito.bean.DeviceStatus;
import com.gizwits.osdmosquito.bean.Time;
import com.gizwits.osdmosquito.delegate.ControlSafetyDelegate;
import com.garlanix.xmai_fast_lib.utils.MLog;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Safety page: the alarm switch (Alarm_Switch) and its timers.
 */
public class ControlSafetyFragment extends BaseFragment<ControlSafetyDelegate> {

    /**
     * Both fields come from the application when the view is created; onClick relies on them.
     */
    GizWifiDevice mDevice;
    DeviceStatus currStatus;
    /**
     * Serial number sent with every write; 0 for each command on this page.
     */
    private final int DEFAULT_SN = 0;
    /**
     * Reused for every write; this class only ever puts the Alarm_Switch key, so each write
     * carries that value alone.
     */
    ConcurrentHashMap<String, Object> mCommand = new ConcurrentHashMap<>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDevice = MyApplication.getInstance().getCurrDevice();
        currStatus = MyApplication.getInstance().getCurrStatus();
        // Without a cached status the alarm shows off until the device reports.
        if (currStatus == null) {
            currStatus = new DeviceStatus();
        }
        viewDelegate.parseStatus(currStatus);
        // The timers fetched on resume may answer before the pages are built; this last page asks
        // again, and ControlActivity hands the answer to all three.
        Time.update();
    }

    @OnClick({R.id.tv_switch, R.id.tv_set_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_switch:
                // The local copy flips first, so the page shows the new state before the device
                // reports; didReceiveData later redraws from the application's status.
                currStatus.setAlarm_Switch(!currStatus.isAlarm_Switch());
                mCommand.put("Alarm_Switch", currStatus.isAlarm_Switch());
                mDevice.write(mCommand, DEFAULT_SN);
                viewDelegate.parseStatus(currStatus);
                break;
            case R.id.tv_set_time:
                Bundle bundle = new Bundle();
                // Matches the filter in didUpdateSchedulers.
                bundle.putString("cmd", "Alarm_Switch");
                startActivity(TimeListActivity.class, bundle, false);
                break;
        }
    }

    /**
     * Redraws from the application's cached status, only while the delegate exists.
     */
    public void didReceiveData(GizWifiDevice device, DeviceStatus deviceStatus) {
        MLog.log("更新状态--3");
        if (viewDelegate != null) {
            // Reads the application's status, not the deviceStatus argument, so the page shows
            // what the application cached.
            currStatus = MyApplication.getInstance().getCurrStatus();
            viewDelegate.parseStatus(currStatus);
        }
    }

    /**
     * 更新定时的
     */
    public void didUpdateSchedulers(GizWifiErrorCode result, GizWifiDevice schedulerOwner,
                                    List<GizDeviceScheduler> schedulerList) {
        // Only schedulers for the Alarm_Switch command reach this page's list.
        List<Time> times = Time.findOpenScheduler(schedulerList, "Alarm_Switch");
        viewDelegate.parseTime(times);
    }
}
