/*
 * Lists the user's bound devices and handles actions on each row. Pull-to-refresh asks the Gizwits
 * SDK for bound devices of one product key. Renaming and unbinding also go through the SDK, each
 * after showing a loading dialog. updateDevices hides that dialog, has the delegate rebuild the
 * list and stops the refresh spinner. Tapping a row makes its device current in MyApplication.
 */
package com.gizwits.osdmosquito.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.osdmosquito.MyApplication;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.activity.ConfigStartActivity;
import com.gizwits.osdmosquito.activity.ControlActivity;
import com.gizwits.osdmosquito.base.BaseFragment;
import com.gizwits.osdmosquito.bean.User;
import com.gizwits.osdmosquito.delegate.DeviceDelegate;
import com.gizwits.osdmosquito.service.UserService;
import com.gizwits.osdmosquito.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class DeviceFragment extends BaseFragment<DeviceDelegate> {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //设置刷新监听
        viewDelegate.initRefresh(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh needs a logged-in user; without one the login screen opens instead.
                if (!UserService.checkUser(getActivity())) {
                    viewDelegate.finishRefresh();
                    return;
                }
                // The request carries the user's uid and token and a list holding one product key.
                // Its result is not handled in this method.
                User currUser = MyApplication.getInstance().getCurrUser();
                List<String> proudct = new ArrayList<>();
                proudct.add("YOUR_PRODUCT_KEY");
                GizWifiSDK.sharedInstance().getBoundDevices(currUser.getUid(), currUser.getToken(), proudct);
            }
        });
        // Called once here so the list shows before any refresh.
        updateDevices();
    }


    @OnClick(R.id.tvBaseBarRight)
    public void addDevice() {
        startActivity(ConfigStartActivity.class, false);
    }


    @Override
    public void onClick(View v) {
        // Each row view carries its list position as a tag, which indexes MyApplication's
        // bound-device list.
        int position = (int) v.getTag();
        final GizWifiDevice device = MyApplication.getInstance().getBindDevices().get(position);
        switch (v.getId()) {
            case R.id.rl_content:
                //设备可操作就跳到控制界面
                if (device.getNetStatus() == GizWifiDeviceNetStatus.GizDeviceOnline || device.getNetStatus() ==
                        GizWifiDeviceNetStatus.GizDeviceControlled) {
                    // The device is stored before the activity starts, because the control
                    // fragments read it through getCurrDevice when their views are created.
                    MyApplication.getInstance().setCurrDevice(device);
                    startActivity(ControlActivity.class, false);
                }
                break;
            case R.id.bt_edit:
                // A null or empty alias falls back to the product name in the dialog.
                String displayName = TextUtils.isEmpty(device.getAlias()) ? device.getProductName() : device.getAlias();
                DialogUtils.showEditDialog(getActivity(), displayName, new Action1<String>() {
                    @Override
                    public void call(String name) {
                        showLoadingDialog();
                        // The entered name goes as the second argument, with an empty first
                        // argument.
                        device.setCustomInfo("", name);
                    }
                });
                break;
            case R.id.bt_delete:
                DialogUtils.showSelectDialogTitle(getActivity(), getString(R.string.delete_device_title), getString
                        (R.string.delete_device_tip), getString(R.string.delete), getString(R.string.cancel), new
                        Action0() {
                            @Override
                            public void call() {
                                //开始删除设备
                                showLoadingDialog();
                                // Unbinding uses the current user's uid and token and the device's
                                // did. No cancel action is passed to the dialog.
                                GizWifiSDK.sharedInstance().unbindDevice(MyApplication.getInstance().getCurrUser()
                                                .getUid(),
                                        MyApplication.getInstance().getCurrUser().getToken(), device.getDid());

                            }
                        }, null);
                break;
        }
    }


    public void updateDevices() {
        // Dismisses the loading dialog shown by rename and delete, has the delegate rebuild the
        // list, then stops the refresh indicator.
        dismissLoadingDialog();
        viewDelegate.initDevices();
        viewDelegate.finishRefresh();
    }

}
