/*
 * Shows and edits the current device's settings. Two check boxes and a total-time dialog each
 * update currStatus and write a command with one key to the device. onCreate reads the device and
 * status from MyApplication and needs cbIndicateLight and cbSoupAlarm bound before it attaches
 * listeners. didReceiveData re-reads the status from MyApplication and renders it again.
 */
package com.gizwits.osdmosquito.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.osdmosquito.MyApplication;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.bean.DeviceStatus;
import com.gizwits.osdmosquito.delegate.SettingDelegate;
import com.gizwits.osdmosquito.utils.DialogUtils;

import java.util.concurrent.ConcurrentHashMap;

import rx.functions.Action1;

public class SettingActivity extends BaseActivity<SettingDelegate> {

    GizWifiDevice mDevice;
    DeviceStatus currStatus;
    Dialog timeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDevice = MyApplication.getInstance().getCurrDevice();
        currStatus = MyApplication.getInstance().getCurrStatus();
        viewDelegate.parseStatus(currStatus);
        cbIndicateLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // currStatus is updated first, and the command then reads its value back from it.
                currStatus.setLamp_switch(isChecked);
                // mCommand is shared, and cleared first so a write does not resend keys changed
                // earlier.
                mCommand.clear();
                mCommand.put("Lamp_switch", currStatus.isLamp_switch());
                mDevice.write(mCommand, 0);
            }
        });
        cbSoupAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                currStatus.setTip(isChecked);
                mCommand.clear();
                mCommand.put("tip", currStatus.isTip());
                mDevice.write(mCommand, 0);
            }
        });
    }

    @Bind(R.id.cb_indicate_light)
    CheckBox cbIndicateLight;
    @Bind(R.id.cb_soup_alarm)
    CheckBox cbSoupAlarm;

    @Override
    public void didReceiveData(GizWifiDevice device, DeviceStatus deviceStatus) {
        super.didReceiveData(device, deviceStatus);
        // Takes whatever status MyApplication now holds, so later edits start from the latest
        // reported state.
        currStatus = MyApplication.getInstance().getCurrStatus();
        viewDelegate.parseStatus(currStatus);
    }

    @OnClick(R.id.rl_total_time)
    public void setTotalTime() {
        // The dialog opens at the current total time; its callback stores the chosen value,
        // redraws and sends only Total_Time.
        DialogUtils.newLiquidTotalTimeDialog(this, currStatus.getTotal_Time(), new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                currStatus.setTotal_Time(integer);
                mCommand.clear();
                mCommand.put("Total_Time", currStatus.getTotal_Time());
                viewDelegate.parseStatus(currStatus);
                mDevice.write(mCommand, 0);
            }
        });
    }

    /**
     * Reused by all three writes; a ConcurrentHashMap rejects null keys and values, so each put
     * needs a non-null value.
     */
    ConcurrentHashMap<String, Object> mCommand = new ConcurrentHashMap<>();
}
