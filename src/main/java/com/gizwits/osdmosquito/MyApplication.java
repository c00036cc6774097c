/*
 * Keeps the app's shared state: the logged-in user, the bound devices, the current device and its
 * latest parsed status. It turns each SDK callback into calls on every BaseActivity alive at that
 * moment. onCreate opens the database and the push service; initGizwit starts the Gizwits SDK and
 * installs the SDK and scheduler listeners. deviceListener is attached when a device list arrives
 * or a device is made current, so reports, net status and custom-info changes all come back
 * through it.
 */
package com.gizwits.osdmosquito;

import android.app.Activity;
import android.app.Application;

import com.garlanix.xgreendao.base.DBManager;
import com.garlanix.xgreendao.base.DBManagerImpl;
import com.garlanix.xmai_fast_lib.utils.MLog;
import com.garlanix.xmai_fast_lib.utils.XAppManager;
import com.gizwits.gizwifisdk.api.GizDeviceScheduler;
import com.gizwits.gizwifisdk.api.GizDeviceSchedulerCenter;
import com.gizwits.gizwifisdk.api.GizDeviceSchedulerCenterListener;
import com.gizwits.gizwifisdk.api.GizUserInfo;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiDeviceListener;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.api.GizWifiSDKListener;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.bean.DeviceStatus;
import com.gizwits.osdmosquito.bean.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import cn.jpush.android.api.JPushInterface;

/**
 * Holds the logged-in user, the bound devices and the current device, and hands every SDK callback
 * to each live BaseActivity (error codes as ints, 0 = success), so screens below the top stay
 * current too.
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static MyApplication instance;

    private User currUser;
    /**
     * 最近一次设备列表回调的设备
     */
    private List<GizWifiDevice> bindDevices = new ArrayList<>();
    /**
     * Set only through setCurrDevice, which also attaches deviceListener and clears the old
     * status.
     */
    private GizWifiDevice currDevice;
    /**
     * Parsed from the current device's latest report; null until it reports.
     */
    private DeviceStatus currStatus;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The database must be open before getCurrUser reads users through XDBManager.
        DBManager.init(this, new DBManagerImpl());
        JPushInterface.init(this);
    }

    /**
     * 初始化机智云SDK并设置监听
     */
    public void initGizwit() {
        GizWifiSDK.sharedInstance().startWithAppID(this, "YOUR_GIZWITS_APP_ID");
        // The listeners are fields set up with the instance, so they already exist when they are
        // handed to the SDK here.
        GizWifiSDK.sharedInstance().setListener(sdkListener);
        GizDeviceSchedulerCenter.setListener(schedulerListener);
    }

    /**
     * The stored user, read from the database while none is loaded; null when logged out.
     */
    public User getCurrUser() {
        if (currUser == null) {
            // The first stored row counts as the current user; with no rows the field stays null,
            // and the next call queries the database again.
            List<User> users = XDBManager.getUserDao().loadAll();
            currUser = users.isEmpty() ? null : users.get(0);
        }
        return currUser;
    }

    public void setCurrUser(User user) {
        // Only the field is set and nothing is written to the database here, so a null user makes
        // the next getCurrUser read the database again.
        this.currUser = user;
    }

    public List<GizWifiDevice> getBindDevices() {
        return bindDevices;
    }

    public GizWifiDevice getCurrDevice() {
        return currDevice;
    }

    /**
     * Makes the device current: listens to it and subscribes to its reports.
     */
    public void setCurrDevice(GizWifiDevice device) {
        this.currDevice = device;
        // The old status belonged to the previous device; clearing it makes the new device's first
        // report start a fresh DeviceStatus.
        this.currStatus = null;
        if (device != null) {
            device.setListener(deviceListener);
            // Subscribing asks the SDK to deliver this device's reports, which arrive at
            // deviceListener.
            device.setSubscribe(true);
        }
    }

    public DeviceStatus getCurrStatus() {
        return currStatus;
    }

    /**
     * The live activities that take the SDK callbacks, bottom first.
     */
    private List<BaseActivity<?>> liveActivities() {
        // Built from a copy of XAppManager's stack, so an activity that starts or finishes during
        // a callback does not disturb the loop.
        List<BaseActivity<?>> activities = new ArrayList<>();
        for (Activity activity : XAppManager.getInstance().getActivities()) {
            if (activity instanceof BaseActivity) {
                activities.add((BaseActivity<?>) activity);
            }
        }
        return activities;
    }

    /**
     * Screens are called bottom first, in XAppManager's stack order.
     */
    private GizWifiSDKListener sdkListener = new GizWifiSDKListener() {
        @Override
        public void didRequestSendPhoneSMSCode(GizWifiErrorCode result) {
            for (BaseActivity<?> activity : liveActivities()) {
                // The result is passed both as its int value and as the constant's name.
                activity.did4ActivityRequestSendPhoneSMSCode(result.getResult(), result.name());
            }
        }

        @Override
        public void didRegisterUser(GizWifiErrorCode result, String uid, String token) {
            for (BaseActivity<?> activity : liveActivities()) {
                activity.did4ActivityRegisterUser(result.getResult(), result.name(), uid, token);
            }
        }

        @Override
        public void didUserLogin(GizWifiErrorCode result, String uid, String token) {
            for (BaseActivity<?> activity : liveActivities()) {
                activity.did4ActivityUserLogin(result.getResult(), result.name(), uid, token);
            }
        }

        @Override
        public void didGetUserInfo(GizWifiErrorCode result, GizUserInfo userInfo) {
            for (BaseActivity<?> activity : liveActivities()) {
                activity.did4ActivityGetUserInfo(result.getResult(), result.name(), userInfo);
            }
        }

        @Override
        public void didChangeUserPassword(GizWifiErrorCode result) {
            for (BaseActivity<?> activity : liveActivities()) {
                activity.did4ActivityChangeUserPassword(result.getResult(), result.name());
            }
        }

        @Override
        public void didChannelIDBind(GizWifiErrorCode result) {
            // Push channel binding is only logged; no screen is told about it.
            MLog.log("推送绑定：" + result.getResult());
        }

        @Override
        public void didChannelIDUnBind(GizWifiErrorCode result) {
            MLog.log("推送解绑：" + result.getResult());
        }

        @Override
        public void didDiscovered(GizWifiErrorCode result, List<GizWifiDevice> deviceList) {
            if (deviceList != null) {
                // A null list keeps the previous devices, and the screens are still called with
                // them.
                bindDevices = deviceList;
                // Every bound device answers through this app, so a rename from the list reaches
                // the screens too.
                for (GizWifiDevice device : bindDevices) {
                    device.setListener(deviceListener);
                }
            }
            for (BaseActivity<?> activity : liveActivities()) {
                activity.did4ActivityDiscovered(result.getResult(), bindDevices);
            }
        }

        @Override
        public void didSetDeviceOnboarding(GizWifiErrorCode result, String mac, String did, String productKey) {
            for (BaseActivity<?> activity : liveActivities()) {
                // Unlike most callbacks here, no code name is passed, and the screen-side method
                // name differs from the SDK's.
                activity.did4ActivitySetDeviceWifi(result.getResult(), mac, did, productKey);
            }
        }

        @Override
        public void didBindDevice(GizWifiErrorCode result, String did) {
            for (BaseActivity<?> activity : liveActivities()) {
                activity.did4ActivityBindDevice(result.getResult(), result.name(), did);
            }
        }

        @Override
        public void didUnbindDevice(GizWifiErrorCode result, String did) {
            for (BaseActivity<?> activity : liveActivities()) {
                activity.did4ActivityUnbindDevice(result.getResult(), result.name(), did);
            }
        }
    };

    private GizWifiDeviceListener deviceListener = new GizWifiDeviceListener() {
        @Override
        public void didReceiveData(GizWifiErrorCode result, GizWifiDevice device,
                                   ConcurrentHashMap<String, Object> dataMap, int sn) {
            // Failed reports are dropped without reaching any screen.
            if (result != GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                return;
            }
            DeviceStatus status;
            // All reports from the current device parse into the one status object that
            // getCurrStatus returns; any other device gets a new object for each report.
            if (device == currDevice) {
                if (currStatus == null) {
                    currStatus = new DeviceStatus();
                }
                status = currStatus;
            } else {
                status = new DeviceStatus();
            }
            status.parseStatus(dataMap);
            for (BaseActivity<?> activity : liveActivities()) {
                activity.didReceiveData(device, status);
            }
        }

        @Override
        public void didUpdateNetStatus(GizWifiDevice device, GizWifiDeviceNetStatus netStatus) {
            // Net status changes reach the screens for any device that has this listener, not only
            // the current one.
            for (BaseActivity<?> activity : liveActivities()) {
                activity.didUpdateNetStatus(device, netStatus);
            }
        }

        @Override
        public void didSetCustomInfo(GizWifiErrorCode result, GizWifiDevice device) {
            for (BaseActivity<?> activity : liveActivities()) {
                // Each screen gets the raw callback first and then a notice with no arguments.
                activity.didSetCustomInfo(result, device);
                activity.did4ActivitySetCustomInfo();
            }
        }
    };

    private GizDeviceSchedulerCenterListener schedulerListener = new GizDeviceSchedulerCenterListener() {
        @Override
        public void didUpdateSchedulers(GizWifiErrorCode result, GizWifiDevice schedulerOwner,
                                        List<GizDeviceScheduler> schedulerList) {
            // Scheduler updates pass the SDK's error enum and the list to the screens unchanged.
            for (BaseActivity<?> activity : liveActivities()) {
                activity.didUpdateSchedulers(result, schedulerOwner, schedulerList);
            }
        }
    };
}
