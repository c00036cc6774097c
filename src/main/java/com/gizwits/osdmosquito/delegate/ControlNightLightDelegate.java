/*
 * Shows a night light's state on its control screen. initWidget measures the widths of a one-,
 * two- and three-digit percentage label. parseStatus uses those widths to centre the brightness
 * label over the seek bar thumb, updates colour, delay row and induction icon, and then calls
 * power to apply on or off styling. isTouching is public and never set here; while it is true,
 * status updates leave the bar and label untouched. parseTime shows the first entry of a time
 * list.
 */
package com.gizwits.osdmosquito.delegate;

import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.bean.DeviceStatus;
import com.gizwits.osdmosquito.bean.Time;
import com.gizwits.osdmosquito.utils.DisplayUtils;
import com.gizwits.osdmosquito.widget.ColorPickerView;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;
import com.garlanix.xmai_fast_lib.utils.MLog;

import java.util.List;

/**
 * 小夜灯功能控制界面
 */
public class ControlNightLightDelegate extends AppDelegate {
    @Bind(R.id.tv_switch)
    TextView tvSwitch;
    @Bind(R.id.tv_set_time)
    TextView tvSetTime;
    @Bind(R.id.tv_delay)
    TextView tvDelay;
    @Bind(R.id.tv_smart_induction)
    TextView tvSmartInduction;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.tv_delay_time)
    TextView tvDelayTime;
    @Bind(R.id.ll_delay)
    LinearLayout llDelay;
    @Bind(R.id.iv_navi)
    ImageView ivNavi;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.cpv_Color)
    ColorPickerView cpvColor;
    @Bind(R.id.tv_light_progress)
    TextView tvLightProgress;
    @Bind(R.id.iv_min)
    ImageView ivMin;
    @Bind(R.id.iv_max)
    ImageView ivMax;
    @Bind(R.id.sb_light_prgress)
    SeekBar sbLightPrgress;
    @Bind(R.id.fl_content)
    FrameLayout flContent;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_control_night_light;
    }

    public boolean isTouching = false;
    /**
     * Indexed by label length minus two: 0 holds the width for "0%", 1 for "20%" and 2 for "100%".
     */
    public float[] widths = new float[3];

    @Override
    public void initWidget() {
        Paint paint = new Paint();
        // The measurements match the label only while it uses font_size_default.
        paint.setTextSize(mContext.getResources().getDimension(R.dimen.font_size_default));
        widths[0] = paint.measureText("0%");
        widths[1] = paint.measureText("20%");
        widths[2] = paint.measureText("100%");
    }

    public void parseStatus(DeviceStatus deviceStatus) {
        if (deviceStatus != null) {
            cpvColor.setColor(deviceStatus.getRed(), deviceStatus.getGreen(), deviceStatus.getBlue());
            if (!isTouching) {
                sbLightPrgress.setProgress(deviceStatus.getBrightness_Control());
                tvLightProgress.setText(deviceStatus.getBrightness_Control() + "%");
                // The cast requires the label's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvLightProgress.getLayoutParams();
                MLog.log("文字的宽度--->" + tvLightProgress.getWidth());
                float iconWidth = DisplayUtils.dip2px(mContext, 10);
                // Centres the label over the thumb. It starts at the bar's left plus two icon
                // widths, adds brightness/100 of the bar width minus three icon widths, and
                // subtracts half the measured label width. With left 0, width 300, iconWidth 20
                // and brightness 50, that is 40 + 0.5 × 240 = 160, minus half of widths[1] for
                // "50%".
                layoutParams.leftMargin = (int) ((sbLightPrgress.getLeft() + 2f * iconWidth) + Float.parseFloat(deviceStatus.getBrightness_Control() + "") / 100f * (sbLightPrgress.getWidth() - 3 * iconWidth) - widths[tvLightProgress.getText().length() - 2] / 2f);
                tvLightProgress.setLayoutParams(layoutParams);
            }

            // The delay row is hidden on every status update.
            llDelay.setVisibility(View.INVISIBLE);

            if (deviceStatus.isLight_Automatic_Induction()) {
                tvSmartInduction.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.btn_induction_on_02, 0, 0);
            } else {
                tvSmartInduction.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.btn_induction_off, 0, 0);
            }
            // power runs after the brightness update, so when the light is off, its setProgress(0)
            // replaces the brightness just put on the bar.
            power(deviceStatus.getSwitch_1());
        }
    }

    /**
     * The colour picker gets the power state first. Off also disables the seek bar and swaps its
     * thumb for navi_trans_shap so it cannot be dragged.
     */
    public void power(boolean power) {
        cpvColor.setPower(power);
        if (power) {
            ivNavi.setVisibility(View.VISIBLE);
            tvSwitch.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.btn_switch_on_02, 0, 0);
            flContent.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_night_light));
            sbLightPrgress.setThumb(getResources().getDrawable(R.mipmap.adjust_btn));
            tvLightProgress.setVisibility(View.VISIBLE);
            sbLightPrgress.setEnabled(true);
            tvStatus.setText(R.string.drag_change_color);
        } else {
            ivNavi.setVisibility(View.INVISIBLE);
            tvLightProgress.setVisibility(View.INVISIBLE);
            tvDelay.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.btn_delay_nor, 0, 0);
            tvSwitch.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.btn_switch_off, 0, 0);
            flContent.setBackgroundColor(getResources().getColor(R.color.close));
            sbLightPrgress.setThumb(getResources().getDrawable(R.drawable.navi_trans_shap));
            sbLightPrgress.setProgress(0);
            sbLightPrgress.setEnabled(false);
            tvStatus.setText(R.string.night_light_close);
        }
    }

    /**
     * times must not be null. An empty list clears the text; otherwise only the first entry's type
     * and time are shown.
     */
    public void parseTime(List<Time> times) {
        if (times.size() > 0) {
            tvTime.setText(times.get(0).getType(mContext) + "    " + times.get(0).getTime());
        } else {
            tvTime.setText("");
        }
    }

}
