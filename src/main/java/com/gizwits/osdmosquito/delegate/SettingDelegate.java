/*
 * Drives the device settings screen: it inflates the settings layout, sets the titled bar, and
 * fills two checkboxes and a total-time label from a DeviceStatus through parseStatus.
 */
package com.gizwits.osdmosquito.delegate;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.gizwits.osdmosquito.bean.DeviceStatus;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;

public class SettingDelegate extends BaseViewDelegate<BaseViewTitle> {


    @Bind(R.id.cb_indicate_light)
    CheckBox cbIndicateLight;
    @Bind(R.id.cb_soup_alarm)
    CheckBox cbSoupAlarm;
    @Bind(R.id.tv_total_time)
    TextView tvTotalTime;
    @Bind(R.id.rl_total_time)
    RelativeLayout rlTotalTime;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initWidget() {
        initBaseTitleBar(R.string.setting);
    }


    /**
     * A null status leaves every widget as it was, and a total time of 12 is shown as "12h". The
     * widgets must already be bound when this runs.
     */
    public void parseStatus(DeviceStatus deviceStatus) {
        if (deviceStatus != null) {
            cbIndicateLight.setChecked(deviceStatus.isLamp_switch());
            cbSoupAlarm.setChecked(deviceStatus.isTip());
            tvTotalTime.setText(deviceStatus.getTotal_Time() + "h");
        }
    }

}
