/*
 * Drives the safety screen inflated from fragment_control_safety. parseStatus reads the alarm
 * switch flag from a DeviceStatus and hands it to power. power swaps the tip text, switch icon,
 * content background and guard image between an on look and an off look. parseTime fills the timer
 * label from the first entry of a timer list. The @Bind fields are filled by
 * ControlSafetyDelegate$$ViewBinder, so these methods need the views to be bound.
 */
package com.gizwits.osdmosquito.delegate;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.bean.DeviceStatus;
import com.gizwits.osdmosquito.bean.Time;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;

import java.util.List;

public class ControlSafetyDelegate extends AppDelegate {


    @Bind(R.id.tv_switch)
    TextView tvSwitch;//开关按钮
    @Bind(R.id.tv_set_time)
    TextView tvSetTime;//设置定时
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.iv_safety)
    ImageView ivSafety;
    @Bind(R.id.tv_time)
    TextView tvTime;//定时状态
    @Bind(R.id.ll_time)
    LinearLayout llTime;//定时状态
    @Bind(R.id.tv_tip)
    TextView tvTip;//提示文字
    @Bind(R.id.fl_content)
    FrameLayout flContent;

    public int getRootLayoutId() {
        return R.layout.fragment_control_safety;
    }

    @Override
    public void initWidget() {
    }

    public void parseStatus(DeviceStatus currStatus) {
        // A null status leaves the views exactly as they are rather than forcing the off look.
        if (currStatus!=null){
            power(currStatus.isAlarm_Switch());
        }
    }

    public void power(boolean open){
        if (open){
            tvTip.setText(getString(R.string.open_safety));
            tvSwitch.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.btn_switch_on_03, 0, 0);
            // The on state uses an image as the background and the off state uses a plain colour.
            // Each branch therefore sets the background, icon, image and text so that it fully
            // replaces the other state's look.
            flContent.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_safety));
            ivSafety.setImageDrawable(getResources().getDrawable(R.mipmap.guard));
        }else {
            tvTip.setText(getString(R.string.close_safety));
            tvSwitch.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.btn_switch_off, 0, 0);
            flContent.setBackgroundColor(getResources().getColor(R.color.close));
            ivSafety.setImageDrawable(getResources().getDrawable(R.mipmap.guard_off));
        }
    }

    public void parseTime(List<Time> times) {
        // Only the first timer is shown, as its type text, four spaces, then its time. An empty
        // list blanks the label, and times must not be null.
        if (times.size()>0){
            tvTime.setText(times.get(0).getType(mContext) + "    " + times.get(0).getTime());
        }else
            tvTime.setText("");
    }
}
