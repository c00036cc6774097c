/*
 * Supplies the configuration-help screen layout and titles its bar with the config-help text,
 * resolved through getString before it is passed on.
 */
package com.gizwits.osdmosquito.delegate;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;

public class ConfigHelpDelegate extends BaseViewDelegate<BaseViewTitle> {


	@Override
	public int getRootLayoutId() {
		return R.layout.activity_config_help;
	}

	@Override
	public void initWidget() {
		initBaseTitleBar(getString(R.string.config_help));
	}
}
