/*
 * Shows a heating device's state on its control screen. Once the fields are bound, initWidget
 * gives the three level buttons one listener that enlarges whichever is checked. parseStatus then
 * copies each DeviceStatus snapshot into the views, converting temperature by a stored unit
 * preference and checking the level button for the mode. It finishes by calling power, which
 * switches between on and off styling. The isAlarm field, kept across calls, stops the low-liquid
 * shop dialog from appearing twice for the same delegate.
 */
package com.gizwits.osdmosquito.delegate;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.osdmosquito.MyApplication;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.activity.MainActivity;
import com.gizwits.osdmosquito.bean.DeviceStatus;
import com.gizwits.osdmosquito.bean.Time;
import com.gizwits.osdmosquito.utils.DialogUtils;
import com.gizwits.osdmosquito.utils.UnitUtils;
import com.gizwits.osdmosquito.widget.NoPaddingTextView;
import com.gizwits.osdmosquito.widget.WaveView;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;
import com.garlanix.xmai_fast_lib.utils.XAppManager;

import java.util.List;

import rx.functions.Action0;

/**
 * 加热功能控制界面
 */
public class ControlHeatingDelegate extends AppDelegate {
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.tv_switch)
    TextView tvSwitch;
    @Bind(R.id.tv_set_time)
    TextView tvSetTime;
    @Bind(R.id.tv_smart_induction)
    TextView tvSmartInduction;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.ll_temp_humi)
    LinearLayout llTempHumi;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_mosquito_mode)
    TextView tvMosquitoMode;
    @Bind(R.id.ll_mode)
    RadioGroup llMode;
    @Bind(R.id.rb_low)
    RadioButton rbLow;
    @Bind(R.id.rb_mid)
    RadioButton rbMid;
    @Bind(R.id.rb_high)
    RadioButton rbHigh;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.wv_water)
    public WaveView wvWater;
    @Bind(R.id.tv_progress)
    NoPaddingTextView tvProgress;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.tv_temp)
    TextView tvTemp;
    @Bind(R.id.tv_humidity)
    TextView tvHumidity;
    @Bind(R.id.tv_refresh)
    TextView tvRefresh;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_control_heating;
    }

    /**
     * Reads rbLow, rbMid and rbHigh, so the binder must have filled them first.
     */
    @Override
    public void initWidget() {
        rbLow.setOnCheckedChangeListener(onCheckedChangeListener);
        rbMid.setOnCheckedChangeListener(onCheckedChangeListener);
        rbHigh.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Shared by all three level buttons: a checked button gets text size 16 and an unchecked one
     * 14, so the level chosen in parseStatus stands out.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                buttonView.setTextSize(16f);
            } else {
                buttonView.setTextSize(14f);
            }
        }
    };

    /**
     * A null snapshot is ignored and leaves every view as it was.
     */
    public void parseStatus(DeviceStatus deviceStatus) {
        if (deviceStatus != null) {
            // String concatenation turns the number into text; passing the int straight to setText
            // would make Android treat it as a string resource id.
            tvProgress.setText(deviceStatus.getLiquid_Remaining() + "");
            wvWater.setProgress(deviceStatus.getProgress());
            wvWater.setPower(deviceStatus.isSwitch());

            int temp = deviceStatus.getTemperature();

            // The tempUnit preference selects the scale: 1 means Fahrenheit, and any other stored
            // value falls through to Celsius.
            int unit = SharedPreferencesHelper.getInstance(MyApplication.getInstance().getApplicationContext()).getIntValue("tempUnit");

            if (unit == 1) {//华氏度
                // The cast to int drops any fraction of the converted value, so 71.6 would be
                // shown as 71.
                temp = (int) UnitUtils.c2f(temp);
                tvUnit.setText("°F");
            } else {//摄氏度
                tvUnit.setText("°C");
            }
            tvTemp.setText(temp + "");

            tvHumidity.setText(deviceStatus.getHumidity() + "");

            tvMosquitoMode.setText(deviceStatus.isHeating_Mode() ? getString(R.string.mosquito_mode) : getString(R.string.fragrant_mode));

            // Modes 0, 1 and 2 check the low, mid and high buttons; any other value leaves the
            // previous check in place.
            switch (deviceStatus.getMode()) {
                case 0:
                    rbLow.setChecked(true);
                    break;
                case 1:
                    rbMid.setChecked(true);
                    break;
                case 2:
                    rbHigh.setChecked(true);
                    break;
            }

            if (deviceStatus.isMode_Automatic_Induction()) {
                tvSmartInduction.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.btn_induction_on_01, 0, 0);
            } else {
                tvSmartInduction.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.btn_induction_off, 0, 0);
            }
            // power runs after the induction icon is chosen, so when the device is off, its
            // induction-off icon replaces an on icon set just above.
            power(deviceStatus.isSwitch());

            // show the low-liquid shop dialog only once
            if (deviceStatus.isTip() && deviceStatus.getProgress() <= 20 && !isAlarm) {
                // The flag is set before the dialog opens and is not cleared here, so later
                // snapshots still at or below 20 (for example 15) do not open it again; a progress
                // of 21 fails the test anyway.
                isAlarm = true;

                DialogUtils.showShopDialog((Activity) mContext, new Action0() {
                    @Override
                    public void call() {
                        // Expects a MainActivity registered with XAppManager; its shop checkbox is
                        // checked, and then this activity finishes.
                        MainActivity mainActivity = (MainActivity) XAppManager.getInstance().findActivity(MainActivity.class);
                        mainActivity.viewDelegate.cbShop.setChecked(true);

                        ((Activity) mContext).finish();
                    }
                });
            }
        }
    }

    boolean isAlarm = false;

    /**
     * On shows all three level buttons over the heating background. Off uses the closed colour,
     * resets the switch and induction icons, and leaves only the checked level button visible.
     */
    public void power(boolean power) {
        if (power) {
            tvSwitch.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.btn_switch_on_01, 0, 0);
            flContent.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_heat));
            rbLow.setVisibility(View.VISIBLE);
            rbMid.setVisibility(View.VISIBLE);
            rbHigh.setVisibility(View.VISIBLE);
        } else {
            tvSmartInduction.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.btn_induction_off, 0, 0);
            tvSwitch.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.btn_switch_off, 0, 0);
            flContent.setBackgroundColor(getResources().getColor(R.color.close));
            // INVISIBLE rather than GONE keeps the hidden buttons' space, so the checked one does
            // not move when power goes off.
            rbLow.setVisibility(rbLow.isChecked() ? View.VISIBLE : View.INVISIBLE);
            rbMid.setVisibility(rbMid.isChecked() ? View.VISIBLE : View.INVISIBLE);
            rbHigh.setVisibility(rbHigh.isChecked() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * times must not be null. Only the first entry's type and time are shown, separated by four
     * spaces, and an empty list clears the text.
     */
    public void parseTime(List<Time> times) {
        if (times.size() > 0) {
            tvTime.setText(times.get(0).getType(mContext) + "    " + times.get(0).getTime());
        } else {
            tvTime.setText("");
        }
    }
}
