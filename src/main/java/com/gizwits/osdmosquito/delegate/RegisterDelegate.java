/*
 * Runs the registration form's enable rules. One TextWatcher on the account, code and password
 * fields re-evaluates both buttons on every edit, and the agreement box re-evaluates the register
 * button. Get-code needs a non-empty account and no countdown in progress; register needs all
 * three fields filled and the box ticked. startCountTimer and stopCountTimer drive a countdown
 * shown on tvGetCode, and initWidget must run first because it creates the timer.
 */
package com.gizwits.osdmosquito.delegate;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.gizwits.osdmosquito.utils.ViewTimeCountTimer;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;

public class RegisterDelegate extends BaseViewDelegate<BaseViewTitle> {
    @Bind(R.id.et_account)
    EditText etAccount;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.etPassword)
    EditText etPassword;
    @Bind(R.id.cb_check)
    CheckBox cbCheck;
    @Bind(R.id.tv_agree)
    TextView tvAgree;
    @Bind(R.id.tv_go_buy)
    TextView tvGoBuy;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.cb_aggree)
    CheckBox cbAggree;

    ViewTimeCountTimer viewTimeCountTimer;
    /**
     * A single watcher is shared by all three fields; it cannot tell which field changed, so it
     * recomputes both button states every time.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            ableGetCode();
            ableRegister();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initWidget() {
        initBaseTitleBar(R.string.device_name);
        etPassword.setHint(getString(R.string.set_log_pwd));
        // 60000 milliseconds, so the countdown on the get-code view lasts 60 seconds.
        viewTimeCountTimer = new ViewTimeCountTimer(60000L, tvGetCode);
        etAccount.addTextChangedListener(mTextWatcher);
        etCode.addTextChangedListener(mTextWatcher);
        etPassword.addTextChangedListener(mTextWatcher);
        // Toggling cbAggree re-runs ableRegister, which also needs the box ticked.
        cbAggree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ableRegister();
            }
        });
    }

    public void startCountTimer() {
        viewTimeCountTimer.start();
    }

    public void stopCountTimer() {
        viewTimeCountTimer.cancel();
    }

    private void ableGetCode() {
        // Example: an empty account disables get-code even with no countdown running, while a
        // one-character account with no countdown enables it.
        if (etAccount.length() == 0 || viewTimeCountTimer.isCountDowning()) {
            tvGetCode.setEnabled(false);
        } else {
            tvGetCode.setEnabled(true);
        }
    }

    private void ableRegister() {
        // Register needs all three of account, code and password to be non-empty and the
        // agreement ticked.
        if (etAccount.length() == 0 || etCode.length() == 0 || etPassword.length() == 0 || !cbAggree.isChecked()) {
            tvRegister.setEnabled(false);
        } else {
            tvRegister.setEnabled(true);
        }
    }
}
