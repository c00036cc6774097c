/*
 * Supplies the activity_forget_pwd1 layout and titles the bar with the forget_pwd2 string. No
 * views are bound and nothing else is set up.
 */
package com.gizwits.osdmosquito.delegate;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;

public class ForgetPwd1Delegate extends BaseViewDelegate<BaseViewTitle> {

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_forget_pwd1;
    }

    @Override
    public void initWidget() {
        initBaseTitleBar(R.string.forget_pwd2);
    }

}
