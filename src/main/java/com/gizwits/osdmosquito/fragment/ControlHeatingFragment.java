/*
 * Drives the heating side of the current device: it toggles power and smart induction, picks one
 * of three mode levels, sends a reset after confirmation, and opens the timer list. Each user
 * action first edits the local DeviceStatus, then writes only the changed key to the GizWifiDevice
 * through the shared command map. didReceiveData reloads the status from MyApplication and redraws
 * through the delegate. didUpdateSchedulers hands the timers for the "Switch" key to the delegate.
 * onViewCreated must run before any click, because it sets mDevice and currStatus.
 */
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
import com.gizwits.osdmosquito.delegate.ControlHeatingDelegate;
import com.gizwits.osdmosquito.utils.DialogUtils;
import com.garlanix.xmai_fast_lib.utils.MLog;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import rx.functions.Action0;

public class ControlHeatingFragment extends BaseFragment<ControlHeatingDelegate> {

    GizWifiDevice mDevice;
    DeviceStatus currStatus;
    /**
     * Passed as the second argument of every write; it stays 0 here.
     */
    private final int DEFAULT_SN = 0;
    /**
     * One map is reused for every write; it is cleared first, so each write sends only the keys
     * just changed.
     */
    ConcurrentHashMap<String, Object> mCommand = new ConcurrentHashMap<>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDevice = MyApplication.getInstance().getCurrDevice();
        // Asks the device for a fresh status report.
        mDevice.getDeviceStatus();
        currStatus = MyApplication.getInstance().getCurrStatus();
        // With no status received yet, the screen starts from a placeholder that is on with 100
        // liquid remaining, so the liquid check on the switch does not block the first toggle.
        if (currStatus == null) {
            currStatus = new DeviceStatus();
            currStatus.setSwitch(true);
            currStatus.setLiquid_Remaining(100);
        }

        viewDelegate.parseStatus(currStatus);
    }

    @OnClick({R.id.tv_refresh, R.id.rb_low, R.id.rb_mid, R.id.rb_high, R.id.tv_switch, R.id.tv_set_time, R
            .id.tv_smart_induction})
    public void mode(View view) {

        switch (view.getId()) {
            case R.id.tv_switch:
                // Turning on is refused, and an alarm shown, when liquid is at or below 0 and the
                // device is off. Turning off is always allowed. For example, liquid 0 while off
                // shows the dialog, and liquid 0 while on switches off.
                if(currStatus.getLiquid_Remaining()<=0&&!currStatus.isSwitch()){
                    DialogUtils.showLiquidAlarmDialog(getActivity());
                    return;
                }
                currStatus.setSwitch(!currStatus.isSwitch());
                mCommand.clear();
                mCommand.put("Switch", currStatus.isSwitch());
                // The view is redrawn from the local status before the write, so the button shows
                // the new state without waiting for a device report.
                viewDelegate.parseStatus(currStatus);
                mDevice.write(mCommand, DEFAULT_SN);
                break;
            case R.id.tv_smart_induction:
                // Smart induction changes only while the device is on; clicks while it is off do
                // nothing.
                if (currStatus.isSwitch()) {
                    currStatus.setMode_Automatic_Induction(!currStatus.isMode_Automatic_Induction());
                    mCommand.clear();
                    mCommand.put("Mode_Automatic_Induction", currStatus.isMode_Automatic_Induction());
                    viewDelegate.parseStatus(currStatus);
                    mDevice.write(mCommand, DEFAULT_SN);
                }
                break;
            case R.id.tv_set_time:
                Bundle bundle = new Bundle();
                // The "cmd" extra names the key the timers act on, the same "Switch" key that
                // didUpdateSchedulers filters by.
                bundle.putString("cmd", "Switch");
                startActivity(TimeListActivity.class, bundle, false);
                break;
            case R.id.tv_refresh:
                DialogUtils.showRefreshDialog(getActivity(), new Action0() {
                    @Override
                    public void call() {
                        // Reset is sent with this write alone; the map is cleared before the next.
                        currStatus.setReset(true);
                        mCommand.clear();
                        mCommand.put("Reset", currStatus.isReset());
                        mDevice.write(mCommand, DEFAULT_SN);
                    }
                });
                break;
            case R.id.rb_low:
                // Each mode button writes only on a change; for example, pressing mid while mode
                // is 1 sends nothing. These cases do not redraw the view.
                if (currStatus.getMode() != 0) {
                    currStatus.setMode(0);
                    mCommand.clear();
                    mCommand.put("Mode", 0);
                    mDevice.write(mCommand, DEFAULT_SN);
                }
                break;
            case R.id.rb_mid:
                if (currStatus.getMode() != 1) {
                    currStatus.setMode(1);
                    mCommand.clear();
                    mCommand.put("Mode", 1);
                    mDevice.write(mCommand, DEFAULT_SN);
                }
                break;
            case R.id.rb_high:
                if (currStatus.getMode() != 2) {
                    currStatus.setMode(2);
                    mCommand.clear();
                    mCommand.put("Mode", 2);
                    mDevice.write(mCommand, DEFAULT_SN);
                }
                break;
        }

    }

    public void didReceiveData(GizWifiDevice device, DeviceStatus deviceStatus) {
        MLog.log("更新状态--1");
        // The status comes from MyApplication, not from the arguments. Until the delegate exists,
        // the call is ignored.
        if (viewDelegate != null) {
            currStatus = MyApplication.getInstance().getCurrStatus();
            viewDelegate.parseStatus(currStatus);
        }
    }

    /**
     * 查询定时器回调
     */
    public void didUpdateSchedulers(GizWifiErrorCode result, GizWifiDevice schedulerOwner,
                                    List<GizDeviceScheduler> schedulerList) {
        List<Time> times = Time.findOpenScheduler(schedulerList, "Switch");
        viewDelegate.parseTime(times);
    }
}
