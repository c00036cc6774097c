/*
 * Registers a phone account through GizWifiSDK in two round trips: sendSms requests a code, then
 * register submits phone, password and code. Each shows a loading dialog that the matching
 * did4Activity callback dismisses. Both prefix '+' to numbers that PhoneUtils.isMobileNO rejects,
 * so the same number string reaches both calls. On success the user is saved as the only stored
 * user and the app moves to MainActivity.
 */
package com.gizwits.osdmosquito.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizUserAccountType;
import com.gizwits.osdmosquito.Constant;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.XDBManager;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.bean.User;
import com.gizwits.osdmosquito.delegate.RegisterDelegate;
import com.gizwits.osdmosquito.utils.CommonUtils;
import com.gizwits.osdmosquito.utils.DialogUtils;
import com.gizwits.osdmosquito.utils.PhoneUtils;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;
import com.garlanix.xmai_fast_lib.utils.XAppManager;

import rx.functions.Action0;

public class RegisterActivity extends BaseActivity<RegisterDelegate> {

    @Bind(R.id.etPassword)
    EditText etPassword;
    @Bind(R.id.et_account)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;

    @OnClick(R.id.tv_get_code)
    public void sendSms() {
        String phone = etPhone.getText().toString().trim();
        if (!PhoneUtils.isMobileNO(phone)) {
            phone = "+" + phone;
        }
        showLoadingDialog();
        GizWifiSDK.sharedInstance().requestSendPhoneSMSCode("YOUR_GIZWITS_APP_SECRET", phone);
    }

    @OnClick(R.id.tv_register)
    public void register() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // Checks run in order and only the first failure shows a toast; a trimmed password of five
        // characters such as abc12 fails the length check.
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.input_phone);
        } else if (TextUtils.isEmpty(code)) {
            showToast(R.string.input_code);
        } else if (TextUtils.isEmpty(password)) {
            showToast(R.string.input_pwd);
        } else if (password.length() < 6) {
            showToast(getString(R.string.pwd_length_less_six));
        } else {
            if (!PhoneUtils.isMobileNO(phone)) {
                phone = "+" + phone;
            }
            showLoadingDialog();
            GizWifiSDK.sharedInstance().registerUser(phone, password, code, GizUserAccountType.GizUserPhone);
        }
    }

    @Override
    public void did4ActivityRequestSendPhoneSMSCode(int error, String errorMessage) {
        dismissLoadingDialog();
        if (error == 0) {
            showToast(getString(R.string.send_sms_succ));
            // The countdown starts only once a code was sent; a successful registration and
            // onDestroy stop it.
            viewDelegate.startCountTimer();
        } else {
            showToast(getString(R.string.send_sms_fail));
        }
    }

    @Override
    public void did4ActivityRegisterUser(int error, String errorMessage, String uid, String token) {
        dismissLoadingDialog();
        if (error == 0) {
            showToast(getString(R.string.register_succ));
            viewDelegate.stopCountTimer();
            User mUser = new User();
            mUser.setToken(token);
            mUser.setUid(uid);
            // Fields are read again at callback time; only the CommonUtils.hashPassword result of
            // the password is stored.
            mUser.setPassword(CommonUtils.hashPassword(etPassword.getText().toString()));
            mUser.setUsername(etPhone.getText().toString());
            mUser.setPhone(etPhone.getText().toString());
            SharedPreferencesHelper.getInstance(getApplicationContext()).putStringValue("phone", mUser.getPhone());
            // Deleting before inserting keeps at most one user row, the same store that logout
            // clears.
            XDBManager.getUserDao().deleteAll();
            XDBManager.getUserDao().insert(mUser);
            XAppManager.getInstance().finishActivity(LoginActivity.class);
            // If MainActivity is already open, this screen just closes; otherwise MainActivity is
            // started.
            if (XAppManager.getInstance().findActivity(MainActivity.class) != null) {
                finish();
            } else {
                startActivity(MainActivity.class, true);
            }
        } else if (error == 8001 || error == 9018) {
            DialogUtils.showSelectDialog(this, getString(R.string.account_exit), getString(R.string.login), getString(R.string.cancel), new Action0() {
                @Override
                public void call() {
                    finish();
                }
            }, null);
        } else {
            // Every other nonzero error shows the same dialog text.
            DialogUtils.showDialog(this, getString(R.string.code_vaild), null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy so the countdown does not outlive the screen.
        viewDelegate.stopCountTimer();
        super.onDestroy();
    }

    @OnClick(R.id.tv_go_buy)
    public void toShop() {
        // Sets the static flag, closes LoginActivity, starts MainActivity only if it is not
        // already open, then finishes.
        Constant.isShowShop = true;
        XAppManager.getInstance().finishActivity(LoginActivity.class);
        if (XAppManager.getInstance().findActivity(MainActivity.class) == null) {
            startActivity(MainActivity.class, false);
        }
        finish();
    }
}
