/*
 * Supplies the configuration start screen layout and titles its bar with the device-set-online
 * text fetched from mContext.
 */
package com.gizwits.osdmosquito.delegate;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;

public class ConfigStartDelegate extends BaseViewDelegate<BaseViewTitle> {


	@Override
	public int getRootLayoutId() {
		return R.layout.activity_config_start;
	}

	@Override
	public void initWidget() {
		initBaseTitleBar(mContext.getString(R.string.device_set_online));
	}
}
