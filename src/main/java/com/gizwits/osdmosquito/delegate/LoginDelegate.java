/*
 * Sets up the login screen. initWidget runs the parent's setup first, then titles the bar with the
 * user_login string and makes its left button invisible.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;

public class LoginDelegate extends BaseViewDelegate<BaseViewTitle> {

    @Bind(R.id.et_account)
    EditText etAccount;// 用户名
    @Bind(R.id.iv_delete)
    ImageView ivDelete;// 删除按钮
    @Bind(R.id.etPassword)
    EditText etPassword;// 密码
    @Bind(R.id.cb_check)
    CheckBox cbCheck;// 记住密码

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initWidget() {
        // The parent setup runs before the title bar is built here, so anything it configures
        // happens first.
        super.initWidget();

        initBaseTitleBar(mContext.getString(R.string.user_login));
        // INVISIBLE rather than GONE keeps the left button's space in the bar while hiding it.
        tvBaseBarLeft.setVisibility(View.INVISIBLE);

    }

}
