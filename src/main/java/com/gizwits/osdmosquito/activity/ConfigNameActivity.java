package com.gizwits.osdmosquito.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.osdmosquito.MyApplication;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.delegate.ConfigNameDelegate;
import com.garlanix.xmai_fast_lib.utils.XAppManager;

/**
 * Names the device just added (extra "did"), then goes back to MainActivity and closes the
 * configuration screens.
 */
public class ConfigNameActivity extends BaseActivity<ConfigNameDelegate> {
    @Bind(R.id.et_name)
    EditText etName;

    String did;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matched against the bound devices in findDevice.
        did = getIntent().getStringExtra("did");
    }

    @OnClick(R.id.tv_finish)
    public void finishName() {
        showLoadingDialog();
        // Only the trimmed name is passed; the first argument stays null. The answer arrives in
        // didSetCustomInfo.
        findDevice().setCustomInfo(null, etName.getText().toString().trim());
    }

    /**
     * The bound device with this screen's did, from the latest discovery report.
     */
    private GizWifiDevice findDevice() {
        // Returns null when no bound device has this did.
        for (GizWifiDevice device : MyApplication.getInstance().getBindDevices()) {
            // A null did matches no device, since equals(null) is false.
            if (device.getDid().equals(did)) {
                return device;
            }
        }
        return null;
    }

    @Override
    public void didSetCustomInfo(GizWifiErrorCode result, GizWifiDevice device) {
        // Goes back to the main screen whatever the result.
        dismissLoadingDialog();
        backToMain();
    }

    private void backToMain() {
        // The earlier configuration screens are closed, so back from MainActivity does not lead
        // into the flow again.
        XAppManager.getInstance().finishActivity(ConfigStartActivity.class);
        XAppManager.getInstance().finishActivity(ConfigPreActivity.class);
        XAppManager.getInstance().finishActivity(ConfigIngActivity.class);
        XAppManager.getInstance().finishActivity(ConfigHelpActivity.class);
        // As RegisterActivity does: return to a MainActivity already open instead of starting a
        // second one.
        if (XAppManager.getInstance().findActivity(MainActivity.class) != null) {
            finish();
        } else {
            startActivity(MainActivity.class, true);
        }
    }
}
