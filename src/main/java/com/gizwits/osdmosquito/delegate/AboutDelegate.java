/*
 * Supplies the about screen's layout and sets its title bar from the connect-us string, then hides
 * the left bar view so no back control shows.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;

public class AboutDelegate extends BaseViewDelegate<BaseViewTitle> {
	@Override
	public int getRootLayoutId() {
		return R.layout.fragment_about;
	}

	@Override
	public void initWidget() {
		initBaseTitleBar(R.string.connect_us);
		tvBaseBarLeft.setVisibility(View.GONE);
	}
}
