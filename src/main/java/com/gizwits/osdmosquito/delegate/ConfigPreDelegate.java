/*
 * Backs the pre-configuration form, which holds a network-name label, a checkbox, a password field
 * and a start button. It sets the title and the password hint when widgets are initialised.
 */
package com.gizwits.osdmosquito.delegate;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;

public class ConfigPreDelegate extends BaseViewDelegate<BaseViewTitle> {

	@Bind(R.id.tv_wifi_name)
	TextView tvWifiName;

	@Bind(R.id.cb_check)
	CheckBox cbCheck;
	@Bind(R.id.etPassword)
	EditText etPassword;
	@Bind(R.id.tv_start_config)
	TextView tvStartConfig;


	@Override
	public int getRootLayoutId() {
		return R.layout.activity_config_pre;
	}

	@Override
	public void initWidget() {
		initBaseTitleBar(mContext.getString(R.string.set_online));
		etPassword.setHint(R.string.wifi_password);
	}

	/**
	 * Posts the update to the UI thread through the hosting Activity, so the name may be delivered
	 * from any thread. wifi is final so the Runnable can capture it.
	 */
	public void setWifiName(final String wifi) {
		((Activity) mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				tvWifiName.setText(wifi);
			}
		});
	}
}
