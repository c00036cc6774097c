/*
 * Supplies the configuration-name screen layout and titles its bar with the same set-online text
 * used by the progress and pre-configuration screens.
 */
package com.gizwits.osdmosquito.delegate;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;

public class ConfigNameDelegate extends BaseViewDelegate<BaseViewTitle> {

	@Override
	public int getRootLayoutId() {
		return R.layout.activity_config_name;
	}

	@Override
	public void initWidget() {
		initBaseTitleBar(getString(R.string.set_online));
	}
}
