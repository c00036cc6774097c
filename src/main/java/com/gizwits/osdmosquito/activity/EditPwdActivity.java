/*
 * Changes the signed-in user's password in two steps. tvFinish checks the three inputs locally
 * and, if they pass, sends the change request to the SDK with the current token. newPwd carries
 * the accepted new password to did4ActivityChangeUserPassword. On success that callback stores the
 * password's hash on the user, persists the user and refreshes the application's current user.
 */
package com.gizwits.osdmosquito.activity;

import android.text.TextUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.osdmosquito.MyApplication;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.XDBManager;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.bean.User;
import com.gizwits.osdmosquito.delegate.EditPwdDelegate;
import com.gizwits.osdmosquito.utils.CommonUtils;
import com.gizwits.osdmosquito.widget.PasswordView;

/**
 * 修改密码: the current password and the new one twice, with ForgetPwd2Activity's checks.
 */
public class EditPwdActivity extends BaseActivity<EditPwdDelegate> {
    @Bind(R.id.pv_pwd)
    PasswordView pvPwd;
    @Bind(R.id.pv_new_pwd1)
    PasswordView pvNewPwd1;
    @Bind(R.id.pv_new_pwd2)
    PasswordView pvNewPwd2;

    /**
     * The new password of the running request, stored on the user once it succeeds.
     */
    String newPwd;

    @OnClick(R.id.tv_finish)
    public void tvFinish() {
        String pwd = pvPwd.getText();
        String pwd1 = pvNewPwd1.getText();
        String pwd2 = pvNewPwd2.getText();
        // An empty current or new password gets the same prompt; the confirmation is checked
        // separately so its message differs.
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd1)) {
            showToast(R.string.input_pwd);
            return;
        }
        if (TextUtils.isEmpty(pwd2)) {
            showToast(R.string.input_confirm_pwd);
            return;
        }
        // Only the new password has a minimum length, 6 characters; for example "abc12" (length 5)
        // is rejected here.
        if (pwd1.length() < 6) {
            showToast(getString(R.string.pwd_length_less_six));
            return;
        }
        if (!pwd1.equals(pwd2)) {
            showToast(getString(R.string.pwd1_unequal_pwd2));
            return;
        }
        // Stored only after every check passes, so the callback never sees a rejected value.
        newPwd = pwd1;
        showLoadingDialog();
        GizWifiSDK.sharedInstance().changeUserPassword(MyApplication.getInstance().getCurrUser().getToken(), pwd, pwd1);
    }

    @Override
    public void did4ActivityChangeUserPassword(int error, String errorMessage) {
        dismissLoadingDialog();
        if (error == 0) {
            User user = MyApplication.getInstance().getCurrUser();
            // The password kept on the user is the hash from CommonUtils.hashPassword, not the
            // typed text.
            user.setPassword(CommonUtils.hashPassword(newPwd));
            // The user is persisted before it becomes the current user again, so the database and
            // the in-memory user hold the same password hash.
            XDBManager.getUserDao().insertOrReplace(user);
            MyApplication.getInstance().setCurrUser(user);
            showToast(getString(R.string.edit_pwd_succ));
            finish();
        } else {
            showToast(getString(R.string.edit_pwd_fail));
        }
    }
}
