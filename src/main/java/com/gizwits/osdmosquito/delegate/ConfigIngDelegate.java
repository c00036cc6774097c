/*
 * Drives the progress screen for bringing a device online by swapping among three mutually
 * exclusive panels: loading, success and failure. startConnect shows the spinning loader on the
 * calling thread. connectSuccess and connectFail post their switch to the UI thread through the
 * hosting Activity, so they can be called from background callbacks.
 */
package com.gizwits.osdmosquito.delegate;

import android.app.Activity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;

public class ConfigIngDelegate extends BaseViewDelegate<BaseViewTitle> {
	@Bind(R.id.iv_loading)
	ImageView ivLoading;

	@Bind(R.id.ll_loading)
	LinearLayout llLoading;
	@Bind(R.id.ll_config_success)
	LinearLayout llConfigSuccess;
	@Bind(R.id.tv_reconfig)
	TextView tvReconfig;
	@Bind(R.id.tv_config_help)
	TextView tvConfigHelp;
	@Bind(R.id.ll_config_fail)
	LinearLayout llConfigFail;

	@Override
	public int getRootLayoutId() {
		return R.layout.activity_config_ing;
	}

	@Override
	public void initWidget() {
		initBaseTitleBar(getString(R.string.set_online));
	}

	/**
	 * Touches views directly, unlike the two result methods, so it must be called on the UI
	 * thread, for example from a click handler.
	 */
	public void startConnect() {
		llConfigFail.setVisibility(View.GONE);
		llConfigSuccess.setVisibility(View.GONE);
		llLoading.setVisibility(View.VISIBLE);
		ivLoading.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate));

	}

	public void connectSuccess() {
		((Activity) mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				llConfigFail.setVisibility(View.GONE);
				llConfigSuccess.setVisibility(View.VISIBLE);
				llLoading.setVisibility(View.GONE);
				// clearAnimation stops the rotation started in startConnect. mContext must be an
				// Activity for the cast above to succeed.
				ivLoading.clearAnimation();
			}
		});

	}

	public void connectFail() {
		((Activity) mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				llConfigFail.setVisibility(View.VISIBLE);
				llConfigSuccess.setVisibility(View.GONE);
				llLoading.setVisibility(View.GONE);
				ivLoading.clearAnimation();
			}
		});

	}
}
