/*
 * Second step of a password reset. tvFinish validates the code and the two passwords, then asks
 * the Gizwits SDK to reset the password for the phone passed in the intent extra "phone". The SDK
 * answers through did4ActivityChangeUserPassword. That callback hides the loading dialog and
 * either closes the screen after a delay or shows a failure toast.
 */
package com.gizwits.osdmosquito.activity;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizUserAccountType;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.delegate.ForgetPwd2Delegate;
import com.gizwits.osdmosquito.utils.PhoneUtils;
import com.gizwits.osdmosquito.widget.PasswordView;
import com.garlanix.xmai_fast_lib.utils.MLog;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * 忘记密码2
 */
public class ForgetPwd2Activity extends BaseActivity<ForgetPwd2Delegate> {
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.pv_pwd1)
    PasswordView pvPwd1;
    @Bind(R.id.pv_pwd2)
    PasswordView pvPwd2;

    @OnClick(R.id.tv_finish)
    public void tvFinish() {
        // The phone comes from the launching intent, since this screen has no phone field of its
        // own.
        String phone = getIntent().getStringExtra("phone");
        String code = etCode.getText().toString().trim();
        String pwd1 = pvPwd1.getText();
        String pwd2 = pvPwd2.getText();
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.input_code);
            return;
        }
        if (TextUtils.isEmpty(pwd1)) {
            showToast(R.string.input_pwd);
            return;
        }
        if (TextUtils.isEmpty(pwd2)) {
            showToast(R.string.input_confirm_pwd);
            return;
        }
        // The checks run in order and stop at the first failure. A 5-character password that also
        // differs from the confirmation reports only the length error.
        if (pwd1.length() < 6) {
            showToast(getString(R.string.pwd_length_less_six));
            return;
        }
        if (!pwd1.equals(pwd2)) {
            showToast(getString(R.string.pwd1_unequal_pwd2));
            return;
        }
        // A number that PhoneUtils.isMobileNO does not accept is sent with a leading "+".
        if (!PhoneUtils.isMobileNO(phone)) {
            phone = "+" + phone;
        }

        showLoadingDialog();
        GizWifiSDK.sharedInstance().resetPassword(phone, code, pwd1, GizUserAccountType.GizUserPhone);
    }

    @Override
    public void did4ActivityChangeUserPassword(int error, String errorMessage) {
        dismissLoadingDialog();
        MLog.log("重置密码：" + error);
        // Error 0 is success. Any other code gets the same toast, whatever the cause.
        if (error == 0) {
            showToast(getString(R.string.reset_succ));
            //延时关闭
            Observable.just("").delay(3000, TimeUnit.MILLISECONDS).subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                    finish();
                }
            });
        } else {
            showToast(getString(R.string.code_vaild));
        }
    }
}
