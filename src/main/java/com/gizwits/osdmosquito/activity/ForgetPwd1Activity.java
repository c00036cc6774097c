package com.gizwits.osdmosquito.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.delegate.ForgetPwd1Delegate;
import com.gizwits.osdmosquito.utils.PhoneUtils;

/**
 * 忘记密码1: sends the SMS code, then opens ForgetPwd2Activity with the phone in the extra "phone".
 */
public class ForgetPwd1Activity extends BaseActivity<ForgetPwd1Delegate> {
    @Bind(R.id.et_account)
    EditText etPhone;

    /**
     * The phone as typed, kept from the request so ForgetPwd2Activity gets the number the code
     * was sent to; it applies the "+" rule itself.
     */
    String phone;

    @OnClick(R.id.tv_next)
    public void next() {
        // Leading and trailing spaces are dropped before the check and before sending.
        String typed = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(typed)) {
            showToast(R.string.input_phone);
            return;
        }
        // Stored before the "+" is added.
        phone = typed;
        // Same "+" rule as RegisterActivity and ForgetPwd2Activity.
        if (!PhoneUtils.isMobileNO(typed)) {
            // When PhoneUtils.isMobileNO rejects the number, it is sent as "+" followed by the
            // number as typed.
            typed = "+" + typed;
        }
        showLoadingDialog();
        GizWifiSDK.sharedInstance().requestSendPhoneSMSCode("YOUR_GIZWITS_APP_SECRET", typed);
    }

    @Override
    public void did4ActivityRequestSendPhoneSMSCode(int error, String errorMessage) {
        // Dismissed on both paths before the toast.
        dismissLoadingDialog();
        if (error == 0) {
            showToast(getString(R.string.send_sms_succ));
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            startActivity(ForgetPwd2Activity.class, bundle, true);
        } else {
            showToast(getString(R.string.send_sms_fail));
        }
    }
}
