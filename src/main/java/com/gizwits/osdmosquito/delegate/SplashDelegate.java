/*
 * Supplies the splash layout as the root view for the splash screen's delegate.
 */
package com.gizwits.osdmosquito.delegate;

import com.gizwits.osdmosquito.R;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;

public class SplashDelegate extends AppDelegate {

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_splash;
    }
}
