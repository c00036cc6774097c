/*
 * Shows the shop screen with its layout and a title bar captioned from a string resource, and
 * hides the bar's left text view.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;

public class ShopDelegate extends BaseViewDelegate<BaseViewTitle> {


    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void initWidget() {
        initBaseTitleBar(mContext.getString(R.string.osd_shop));
        tvBaseBarLeft.setVisibility(View.GONE);
    }
}
