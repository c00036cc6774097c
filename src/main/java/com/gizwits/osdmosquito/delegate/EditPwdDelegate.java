/*
 * Sets up the change-password screen. initWidget titles the bar with the edit_pwd string and gives
 * the three bound password inputs their hints: the current password, the new one and its
 * confirmation. Nothing here reads or compares what is typed.
 */
package com.gizwits.osdmosquito.delegate;

import butterknife.Bind;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.gizwits.osdmosquito.widget.PasswordView;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;

public class EditPwdDelegate extends BaseViewDelegate<BaseViewTitle> {

    @Bind(R.id.pv_pwd)
    PasswordView pvPwd;
    @Bind(R.id.pv_new_pwd1)
    PasswordView pvNewPwd1;
    @Bind(R.id.pv_new_pwd2)
    PasswordView pvNewPwd2;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_edit_pwd;
    }

    @Override
    public void initWidget() {
        initBaseTitleBar(mContext.getString(R.string.edit_pwd));
        pvPwd.setHint(getString(R.string.curr_pwd));
        pvNewPwd1.setHint(mContext.getString(R.string.new_pwd));
        pvNewPwd2.setHint(mContext.getString(R.string.confirm_pwd));


    }


}
