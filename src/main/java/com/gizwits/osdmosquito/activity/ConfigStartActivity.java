package com.gizwits.osdmosquito.activity;

import butterknife.OnClick;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.delegate.ConfigStartDelegate;

/**
 * First step of adding a device; next goes on to the Wi-Fi settings.
 */
public class ConfigStartActivity extends BaseActivity<ConfigStartDelegate> {

    @OnClick(R.id.tv_next)
    public void next() {
        // false keeps this screen open; ConfigNameActivity closes it at the end of the flow.
        startActivity(ConfigPreActivity.class, false);
    }
}
