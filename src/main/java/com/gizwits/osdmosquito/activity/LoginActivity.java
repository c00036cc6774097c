/*
 * Login screen that prefills the last saved phone, validates the input and calls the Gizwits SDK's
 * userLogin. On success, did4ActivityUserLogin fills a User with the token, uid and hashed
 * password, then requests the user's profile. did4ActivityGetUserInfo completes that User, stores
 * it as the only row in the user table, binds the JPush registration id for push, and opens or
 * returns to MainActivity. mUser is shared between the two callbacks, so the profile callback
 * relies on the login callback having run first.
 */
package com.gizwits.osdmosquito.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.gizwits.gizwifisdk.api.GizUserInfo;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizPushType;
import com.gizwits.osdmosquito.MyApplication;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.XDBManager;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.bean.User;
import com.gizwits.osdmosquito.delegate.LoginDelegate;
import com.gizwits.osdmosquito.utils.CommonUtils;
import com.gizwits.osdmosquito.utils.DialogUtils;
import com.gizwits.osdmosquito.utils.PhoneUtils;
import com.garlanix.xmai_fast_lib.utils.MLog;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;
import com.garlanix.xmai_fast_lib.utils.XAppManager;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginDelegate> {
    @Bind(R.id.et_account)
    EditText etAccount;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.etPassword)
    EditText etPassword;
    @Bind(R.id.cb_check)
    CheckBox cbCheck;

    /**
     * Built in did4ActivityUserLogin and completed in did4ActivityGetUserInfo; it stays null until
     * a login succeeds.
     */
    User mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //自动填充账号
        String phone = SharedPreferencesHelper.getInstance(getApplicationContext()).getStringValue("phone");
        if (!TextUtils.isEmpty(phone)) {
            etAccount.setText(phone);
            // The cursor is placed after the prefilled text; for example, an 11-digit phone puts
            // it at index 11.
            etAccount.setSelection(phone.length());
        }
    }

    @OnClick(R.id.tv_register)
    public void register() {
        startActivity(RegisterActivity.class, false);
    }

    @OnClick(R.id.tv_forget_pwd)
    public void reset() {
        startActivity(ForgetPwd1Activity.class, false);
    }

    @OnClick(R.id.tv_login)
    public void login() {
        String phone = etAccount.getText().toString();
        String pwd = etPassword.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.input_phone);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast(R.string.input_pwd);
            return;
        }
        // As on the reset screen, a number not accepted by PhoneUtils.isMobileNO is sent with a
        // leading "+".
        if (!PhoneUtils.isMobileNO(phone)) {
            phone = "+" + phone;
        }

        // The dialog stays up across both SDK calls. It is dismissed either in the failure branch
        // of the login callback or at the start of the profile callback.
        showLoadingDialog();
        GizWifiSDK.sharedInstance().userLogin(phone, pwd);
    }

    //退出应用
    @Override
    public void onBackPressed() {
        // After the normal back handling, XAppManager is asked to finish all activities, so
        // backing out of login leaves the app.
        super.onBackPressed();
        XAppManager.getInstance().finishAllActivity();
    }

    @Override
    public void did4ActivityUserLogin(int error, String errorMessage, String uid, String token) {
        if (error == 0) {
            mUser = new User();
            mUser.setToken(token);
            mUser.setUid(uid);
            // The password is read from the field again here, so edits made while the request runs
            // are what get stored, hashed.
            mUser.setPassword(CommonUtils.hashPassword(etPassword.getText().toString()));
            // The loading dialog is deliberately left open here, because the profile request
            // continues the flow.
            GizWifiSDK.sharedInstance().getUserInfo(token);
        } else {
            dismissLoadingDialog();
            DialogUtils.showDialog(this, getString(R.string.login_fail), null);
        }
    }

    @Override
    public void did4ActivityGetUserInfo(int error, String errorMessage, GizUserInfo userInfo) {
        dismissLoadingDialog();
        if (error == 0) {
            mUser.setHeadUrl(userInfo.getAddress());
            if (TextUtils.isEmpty(userInfo.getName())) {
                // The display name falls back to the phone number when the profile name is empty.
                mUser.setUsername(userInfo.getPhone());
            } else {
                mUser.setUsername(userInfo.getName());
            }
            mUser.setPhone(userInfo.getPhone());
            MLog.log("用户信息：" + mUser.toString());

            // This saved phone is what onCreate reads to prefill the account field on the next
            // launch.
            SharedPreferencesHelper.getInstance(getApplicationContext()).putStringValue("phone", mUser.getPhone());
            // deleteAll runs before insert, so the table ends up holding just this user.
            XDBManager.getUserDao().deleteAll();
            XDBManager.getUserDao().insert(mUser);

            //推送设置
            String jPushId = JPushInterface.getRegistrationID(this);
            MLog.log("jpush--->:" + jPushId);
            // The token is read from MyApplication's current user rather than from mUser, after
            // the user table was rewritten just above.
            GizWifiSDK.sharedInstance().channelIDBind(MyApplication.getInstance().getCurrUser().getToken(), jPushId, GizPushType.GizPushJiGuang);

            //如果主页早就开启则不需要再开启
            if (XAppManager.getInstance().findActivity(MainActivity.class) != null) {
                finish();
            } else {
                startActivity(MainActivity.class, true);
            }
        } else {
            // A profile failure shows the same login-failed dialog as a login failure, and mUser
            // is left only partly filled.
            DialogUtils.showDialog(this, getString(R.string.login_fail), null);
        }
    }
}
