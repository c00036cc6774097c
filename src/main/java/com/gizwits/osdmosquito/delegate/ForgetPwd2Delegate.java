/*
 * Sets up the second forgotten-password screen. initWidget titles the bar with the forget_pwd2
 * string and hints the two bound password inputs with the account_pwd and confirm_pwd strings.
 * Nothing here reads what is typed into them.
 */
package com.gizwits.osdmosquito.delegate;

import butterknife.Bind;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.gizwits.osdmosquito.widget.PasswordView;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;

public class ForgetPwd2Delegate extends BaseViewDelegate<BaseViewTitle> {

    @Bind(R.id.pv_pwd1)
    PasswordView pvPwd1;
    @Bind(R.id.pv_pwd2)
    PasswordView pvPwd2;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_forget_pwd2;
    }

    @Override
    public void initWidget() {
        initBaseTitleBar(R.string.forget_pwd2);

        pvPwd1.setHint(mContext.getString(R.string.account_pwd));
        pvPwd2.setHint(mContext.getString(R.string.confirm_pwd));

    }


}
