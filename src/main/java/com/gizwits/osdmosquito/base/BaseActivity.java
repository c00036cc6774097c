package com.gizwits.osdmosquito.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.gizwits.gizwifisdk.api.GizDeviceScheduler;
import com.gizwits.gizwifisdk.api.GizUserInfo;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.bean.DeviceStatus;
import com.gizwits.osdmosquito.widget.LoadingDialog;
import com.gizwits.osdmosquito.widget.SystemBarTintManager;
import com.garlanix.xmai_fast_lib.mvvm.presenter.ActivityPresenter;
import com.garlanix.xmai_fast_lib.mvvm.view.IDelegate;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;
import com.xtremeprog.xpgconnect.XPGWifiGroup;
import com.xtremeprog.xpgconnect.XPGWifiSSID;

import java.util.List;
import java.util.Locale;

public class BaseActivity<T extends IDelegate> extends ActivityPresenter<T> {


    private Animation mAnimation;
    LoadingDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved language is applied before super.onCreate so the layout inflated during
        // creation already uses the chosen locale; an empty or missing value keeps the system
        // locale.
        String language= SharedPreferencesHelper.getInstance(getApplicationContext()).getStringValue("language");
        if (!TextUtils.isEmpty(language)) {
            switchLanguage(language);
        }
        super.onCreate(savedInstanceState);
        // Translucent status bar and tint are only applied on KitKat and later, and only when the
        // subclass keeps isStatusBarTranslucent() returning true.
        if (isStatusBarTranslucent() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            // The tint comes from tintColor(), so subclasses change the status bar colour by
            // overriding that method rather than this block.
            tintManager.setTintResource(tintColor());
        }
    }


    /**
     * 语言:目前支持中英
     */
    public void switchLanguage(String language) {
        Resources resources = getResources();// 获得res资源对象
        Configuration config = resources.getConfiguration();// 获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics();// 获得屏幕参数：主要是分辨率，像素等。

        // Only "en" selects English; every other non-empty value, including unknown codes, falls
        // back to Simplified Chinese.
        if (language.equals("en")){
            config.locale = Locale.ENGLISH; // 英文
        }else {
            config.locale = Locale.SIMPLIFIED_CHINESE;// 简体中文

        }
        // This changes the shared Resources configuration, so strings loaded afterwards by other
        // screens use this locale too until it is changed again.
        resources.updateConfiguration(config, dm);
    }

    /**
     * 状态栏颜色
     */
    public int tintColor() {
        // Default tint resource for the status bar; override to give one screen a different
        // colour.
        return R.color.title_bar_gray_bg;
    }


    /**
     * 状态栏是否透明
     */
    public boolean isStatusBarTranslucent() {
        // Default is translucent for every screen; return false in a subclass to leave the system
        // status bar untouched.
        return true;
    }



    @Override
    protected void showToast(String msg) {
        // Toast is centred on screen instead of the default bottom position.
        Toast toast = Toast.makeText(BaseActivity.this, msg,Toast.LENGTH_SHORT);
       toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    /******************
     * 等待Dialog
     *********************/
    protected void showLoadingDialog() {
        // One dialog is created lazily and reused for the life of the activity, so repeated calls
        // never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * Safe to call before any dialog was shown; it does nothing when none exists.
     */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Hides the keyboard only when some view holds focus, because the window token is taken from
     * the focused view.
     */
    protected void hideSoft() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focusView = getCurrentFocus();
        if (focusView != null) {
                imm.hideSoftInputFromWindow(
                        focusView.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * 【设备控制回调】
     *
     * @param result 错误码
     * @param device 被控制的设备
     */
    public void didSetCustomInfo(GizWifiErrorCode result, GizWifiDevice device) {}

    /**
     * 【用户账户】用户注册回调
     *
     * @param result   错误码
     * @param uid      用户uid
     * @param token    用户token
     */
    public void did4ActivityRegisterUser(int result, String errorMessage, String uid,
                                         String token) {}
    /**
     * 【用户账户】用户登录回调
     *
     * @param result   错误码
     * @param uid      用户uid
     * @param token    用户token
     */
    public void did4ActivityUserLogin(int result, String errorMessage, String uid,
                                      String token){}
    /**
     * APP 从机智云服务器获取产品更新列表回调
     *
     * @param result     错误码
     * @param productKey 对应的 productKey
     */
    public void did4ActivityUpdateProduct(int result, String productKey){}
    /**
     * 【用户账户】请求发送验证码回调
     *
     * @param result 错误码
     */
    public void did4ActivityRequestSendVerifyCode(int result, String errorMessage){}


    /**
     * 【设备绑定】 APP绑定设备到在线用户回调
     *
     * @param result   错误码
     * @param did      设备did
     */
    public void did4ActivityBindDevice(int result, String errorMessage, String did){}
    /**
     * 【SDK回调】 获取到设备列表
     *
     */
    public void did4ActivityDiscovered(int result,List<GizWifiDevice> deviceList){}
    /**
     * 周期性上下线状态通知
     *
     * @param netStatus 设备的上线下线状态
     */
    public void didUpdateNetStatus(GizWifiDevice device,
                                   GizWifiDeviceNetStatus netStatus){}
    /**
     * 【设备控制】 定时信息更新回调
     *
     * @param result     错误码
     * @param device     设备
     * @param schedulers 定时集合
     */
    public void didUpdateSchedulers(GizWifiErrorCode result,
                                    GizWifiDevice device, List<GizDeviceScheduler> schedulers){}
    /**
     * 【设备控制回调】接收设备主动上报的属性状态信息
     *
     * @param device       被操作的设备
     * @param deviceStatus 解析后的设备状态
     */

    public void didReceiveData(GizWifiDevice device, DeviceStatus deviceStatus) {
    }

    /**
     * 【用户账户】 设置用户信息回调
     *
     * @param result 错误码
     */

    public void did4ActivityChangeUserInfo(int result, String errorMessage){}

    /**
     * 【用户账户】 请求发送手机验证码回调
     *
     * @param result 错误码
     */

    public void did4ActivityRequestSendPhoneSMSCode(int result, String errorMessage){}

    /**
     * 【用户账户】验证手机验证码回调
     *
     * @param result 错误码
     */

    public void did4ActivityVerifyPhoneSMSCode(int result, String errorMessage){}

    /**
     * 【用户账户】绑定手机号码回调
     *
     * @param result 错误码
     */

    public void did4ActivityChangeUserPhone(int result, String errorMessage){}

    /**
     * 【智能设备配置】 让用户获取设备当前可用的WiFi列表回调
     *
     * @param result       错误码
     * @param ssidInfoList 可用的信号列表
     */

    public void did4ActivityGetSSIDList(int result,
                                        List<XPGWifiSSID> ssidInfoList){}

    /**
     * 【用户账户】绑定邮箱回调
     *
     * @param result 错误码
     */

    public void did4ActivityChangeUserEmail(int result, String errorMessage){}

    /**
     * 【用户账户】修改用户登录密码回调
     *
     * @param result 错误码
     */

    public void did4ActivityChangeUserPassword(int result, String errorMessage){}

    /**
     * Empty default for the captcha callback; subclasses override only the callbacks they need.
     */
    public void did4ActivityGetCaptchaCode(int result, String errorMessage,
                                           String token, String captchaId,
                                           String captchaURL){}

    /**
     * Empty default with no arguments; override where a screen needs notice of this event.
     */
    public void did4ActivitySetCustomInfo(){}

    /**
     * 【用户账户】 获取用户信息回调
     *
     * @param result   错误码
     * @param userInfo 用户信息
     */

    public void did4ActivityGetUserInfo(int result, String errorMessage,
                                        GizUserInfo userInfo){}

    /**
     * 【用户账户】 解绑设备回调
     */

    public void did4ActivityUnbindDevice(int result, String errorMessage,
                                          String did){}

    /**
     * 【智能设备配置】 设置设备在智能配置阶段所用的WiFi信息回调
     *
     * @param result        错误码
     * @param mac           设备的MAC地址
     * @param did           设备的DID
     * @param productKey    设备的productKey
     */

    public void did4ActivitySetDeviceWifi(int result, String mac, String did,
                                          String productKey){}

    /**
     * 【用户账户】 切换用户回调
     *
     * @param result 错误码
     */

    public void did4ActivityTransUser(int result, String errorMessage){}

    /**
     * 【用户账户】 用户登出回调
     *
     * @param result 错误码
     */

    public void did4ActivityUserLogout(int result, String errorMessage){}

    /**
     * 【主控扫描设备】 让用户获取当前设备所属的群组列表回调
     *
     * @param result    错误码
     * @param groupList 群组列表
     */

    public void did4ActivityGetGroups(int result,
                                      List<XPGWifiGroup> groupList){}
}
