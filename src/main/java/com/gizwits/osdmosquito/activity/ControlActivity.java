package com.gizwits.osdmosquito.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.gizwits.gizwifisdk.api.GizDeviceScheduler;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.bean.DeviceStatus;
import com.gizwits.osdmosquito.bean.Time;
import com.gizwits.osdmosquito.delegate.ControlDelegate;
import com.gizwits.osdmosquito.fragment.ControlHeatingFragment;
import com.gizwits.osdmosquito.fragment.ControlNightLightFragment;
import com.gizwits.osdmosquito.fragment.ControlSafetyFragment;

import java.util.List;

/**
 * Control of the current device: the heating, night light and safety pages of ControlDelegate.
 * Device reports and timer lists are handed on to the three pages.
 */
public class ControlActivity extends BaseActivity<ControlDelegate> {
    @Bind(R.id.vp_control)
    ViewPager vpControl;
    @Bind(R.id.rg_navi)
    RadioGroup rgNavi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The radio buttons are in page order, so the checked one's index is the page to show.
        rgNavi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // indexOfChild counts every child, so the group must hold only the radio buttons,
                // in page order. When the check is cleared, checkedId is -1, findViewById gives
                // null and the index is -1.
                int index = group.indexOfChild(group.findViewById(checkedId));
                // A negative index is skipped, and so is the page already shown.
                if (index >= 0 && index != vpControl.getCurrentItem()) {
                    vpControl.setCurrentItem(index);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The answer arrives through didUpdateSchedulers.
        Time.update();
    }

    @OnClick(R.id.tvBaseBarLeft)
    public void back() {
        finish();
    }

    @OnClick(R.id.tvBaseBarRight)
    public void setting() {
        startActivity(SettingActivity.class, false);
    }

    @Override
    public void didReceiveData(GizWifiDevice device, DeviceStatus deviceStatus) {
        // Every page gets every report. fragments[0], [1] and [2] must be the heating, night light
        // and safety pages, or the casts fail.
        super.didReceiveData(device, deviceStatus);
        ((ControlHeatingFragment) viewDelegate.fragments[0]).didReceiveData(device, deviceStatus);
        ((ControlNightLightFragment) viewDelegate.fragments[1]).didReceiveData(device, deviceStatus);
        ((ControlSafetyFragment) viewDelegate.fragments[2]).didReceiveData(device, deviceStatus);
    }

    @Override
    public void didUpdateSchedulers(GizWifiErrorCode result, GizWifiDevice device, List<GizDeviceScheduler> schedulers) {
        // super runs first, then each built page redraws its timers.
        super.didUpdateSchedulers(result, device, schedulers);
        // A page whose view is not built yet has no delegate to draw on; it reads the timers on
        // the next update.
        ControlHeatingFragment heating = (ControlHeatingFragment) viewDelegate.fragments[0];
        if (heating.viewDelegate != null) {
            heating.didUpdateSchedulers(result, device, schedulers);
        }
        ControlNightLightFragment nightLight = (ControlNightLightFragment) viewDelegate.fragments[1];
        if (nightLight.viewDelegate != null) {
            nightLight.didUpdateSchedulers(result, device, schedulers);
        }
        ControlSafetyFragment safety = (ControlSafetyFragment) viewDelegate.fragments[2];
        if (safety.viewDelegate != null) {
            safety.didUpdateSchedulers(result, device, schedulers);
        }
    }
}
