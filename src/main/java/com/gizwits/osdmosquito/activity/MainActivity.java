/*
 * Home screen holding four tab radio buttons and a MainDelegate. When Constant.isShowShop is set,
 * onResume switches to the shop tab once; otherwise it lets the delegate restore the current tab
 * and check tips. The SDK callbacks for device discovery, unbinding and custom-info changes
 * refresh the delegate's device fragment, and unbinding also shows a result dialog.
 */
package com.gizwits.osdmosquito.activity;

import android.os.Bundle;
import android.widget.RadioButton;

import butterknife.Bind;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.osdmosquito.Constant;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.delegate.MainDelegate;
import com.gizwits.osdmosquito.utils.DialogUtils;
import com.garlanix.xmai_fast_lib.utils.MLog;

import java.util.List;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<MainDelegate> {
    @Bind(R.id.cb_device)
    RadioButton cbDevice;
    @Bind(R.id.cb_shop)
    RadioButton cbShop;
    @Bind(R.id.cb_about)
    RadioButton cbAbout;
    @Bind(R.id.cb_personal)
    RadioButton cbPersonal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Constant.isShowShop) {
            // The flag is cleared before the tab is checked, so the shop tab is forced only on the
            // first resume after the flag is set.
            Constant.isShowShop = false;
            cbShop.setChecked(true);
        } else {
            viewDelegate.checkCurrRadio();
            viewDelegate.checkTip();
        }
    }

    @Override
    public void did4ActivityDiscovered(int error, List<GizWifiDevice> devicesList) {
        super.did4ActivityDiscovered(error, devicesList);
        // The list is refreshed only when both the delegate and its device fragment are present.
        // Otherwise only the base handling runs.
        if (viewDelegate != null && viewDelegate.deviceFragment != null) {
            viewDelegate.deviceFragment.updateDevices();
        }
    }

    @Override
    public void did4ActivityUnbindDevice(int error, String errorMessage, String did) {
        super.did4ActivityUnbindDevice(error, errorMessage, did);
        // On success the device list is refreshed before the success dialog is shown; on failure
        // the list is left unchanged.
        if (error == 0) {
            viewDelegate.deviceFragment.updateDevices();
            DialogUtils.showDialog(this, getString(R.string.unbind_succ), null);
        } else {
            DialogUtils.showDialog(this, getString(R.string.unbind_fail), null);
        }
    }

    @Override
    public void didSetCustomInfo(GizWifiErrorCode result, GizWifiDevice device) {
        MLog.log("设备：" + device.getAlias() + " " + device.getRemark());
        dismissLoadingDialog();
        // The loading dialog is dismissed for every result. The list is refreshed only on
        // GIZ_SDK_SUCCESS and only when the device fragment exists.
        if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
            if (viewDelegate.deviceFragment != null){
                viewDelegate.deviceFragment.updateDevices();
            }
        }
    }
}
