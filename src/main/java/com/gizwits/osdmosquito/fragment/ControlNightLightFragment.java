/*
 * Controls the night light of the current device: power, automatic induction, RGB color,
 * brightness, delayed switch-off and the timer list. Each change updates the local DeviceStatus,
 * then writes only the changed keys through the reused command map. The color picker sends Red,
 * Green and Blue together. The brightness bar moves a percentage label while dragged and writes
 * only when the drag ends. didReceiveData reloads the status from MyApplication and redraws.
 */
package com.gizwits.osdmosquito.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gizwits.gizwifisdk.api.GizDeviceScheduler;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.osdmosquito.MyApplication;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.activity.TimeListActivity;
import com.gizwits.osdmosquito.base.BaseFragment;
import com.gizwits.osdmosquito.bean.DeviceStatus;
import com.gizwits.osdmosquito.bean.Time;
import com.gizwits.osdmosquito.delegate.ControlNightLightDelegate;
import com.gizwits.osdmosquito.utils.DialogUtils;
import com.gizwits.osdmosquito.utils.DisplayUtils;
import com.gizwits.osdmosquito.widget.ColorPickerView;
import com.garlanix.xmai_fast_lib.utils.MLog;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import rx.functions.Action1;

public class ControlNightLightFragment extends BaseFragment<ControlNightLightDelegate> {


    GizWifiDevice mDevice;
    DeviceStatus currStatus;
    @Bind(R.id.cpv_Color)
    ColorPickerView cpvColor;
    @Bind(R.id.tv_light_progress)
    TextView tvLightProgress;
    @Bind(R.id.sb_light_prgress)
    SeekBar sbLightPrgress;


    /**
     * Passed as the second argument of every write; always 0.
     */
    private final int DEFAULT_SN = 0;
    /**
     * Shared by all writes and cleared before each one, so a write carries only the keys of one
     * action.
     */
    ConcurrentHashMap<String, Object> mCommand = new ConcurrentHashMap<>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDevice = MyApplication.getInstance().getCurrDevice();
        currStatus = MyApplication.getInstance().getCurrStatus();
        // Without a received status, the screen starts from a placeholder: light on, color 0, 255,
        // 0 and brightness 0.
        if (currStatus == null) {
            currStatus = new DeviceStatus();
            currStatus.setSwitch_1(true);
            currStatus.setRed(0);
            currStatus.setGreen(255);
            currStatus.setBlue(0);
            currStatus.setBrightness_Control(0);
        }

        // Draws the initial status half a second later, after the delegate's views are laid out;
        // drawing immediately may act on unmeasured views. A page already closed is not drawn.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    viewDelegate.parseStatus(currStatus);
                }
            }
        }, 500);


        //设置颜色监听
        cpvColor.setColorListener(new ColorPickerView.LightColorListener() {
            @Override
            public void color(int r, int g, int b) {
                if (currStatus != null) {
                    currStatus.setRed(r);
                    currStatus.setGreen(g);
                    currStatus.setBlue(b);
                    // The three channels go out in one write, so the device gets the whole color
                    // at once. For example, pure red sends Red 255, Green 0, Blue 0.
                    mCommand.clear();
                    mCommand.put("Red", currStatus.getRed());
                    mCommand.put("Green", currStatus.getGreen());
                    mCommand.put("Blue", currStatus.getBlue());
                    mDevice.write(mCommand, DEFAULT_SN);
                }

            }
        });

        //设置进度条
        sbLightPrgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs on every progress step and only moves the label; nothing is written to the
                // device here.
                tvLightProgress.setText(progress + "%");

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvLightProgress.getLayoutParams();
                float padiingdip = DisplayUtils.dip2px(getContext(), 10);
                MLog.log("文字的宽度2--->" + tvLightProgress.getWidth());

                // minMarin is the bar's left edge plus 20 dp and maxMargin is the bar's width
                // minus 30 dp. Half the text width is then subtracted so the label centres on its
                // point along the bar.
                float minMarin = sbLightPrgress.getLeft() + padiingdip * 2;
                float maxMargin = sbLightPrgress.getWidth() - padiingdip * 3;

                // Example: progress 50 gives text "50%" and seekPercent 0.5, so leftMargin = 0.5 ×
                // maxMargin + minMarin − widths[1] / 2. The index is the text length minus 2, so
                // one, two and three digits use widths[0], widths[1] and widths[2].
                float seekPercent = Float.parseFloat(progress + "") / 100;
                params.leftMargin = (int) (seekPercent * (maxMargin) + minMarin - viewDelegate.widths[tvLightProgress
                        .getText().length() - 2] / 2f);
                tvLightProgress.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                MLog.log("开始拖动----->");
                // The delegate's isTouching flag is true only between the start and the stop of a
                // drag.
                viewDelegate.isTouching = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Brightness is written once, with the final position, when the finger lifts.
                lightProgress(seekBar.getProgress());
                MLog.log("结束拖动----->");
                viewDelegate.isTouching = false;
            }
        });
    }

    @OnClick({R.id.tv_delay, R.id.tv_switch, R.id.tv_set_time, R.id.tv_smart_induction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_switch:
                currStatus.setSwitch_1(!currStatus.getSwitch_1());
                mCommand.clear();
                mCommand.put("Switch_1", currStatus.getSwitch_1());
                mDevice.write(mCommand, DEFAULT_SN);
                viewDelegate.parseStatus(currStatus);
                break;
            case R.id.tv_smart_induction:
                currStatus.setLight_Automatic_Induction(!currStatus.isLight_Automatic_Induction());
                mCommand.clear();
                mCommand.put("Light_Automatic_Induction", currStatus.isLight_Automatic_Induction());
                mDevice.write(mCommand, DEFAULT_SN);
                viewDelegate.parseStatus(currStatus);
                break;
            case R.id.tv_delay:
                // The dialog opens at Delay_Closing divided by 60 with integer division, and the
                // chosen value is multiplied by 60 before it is stored. For example, 90 opens the
                // dialog at 1, and choosing 2 stores and sends 120.
                DialogUtils.showDelayDialog(getActivity(), currStatus.getDelay_Closing() / 60, new
                        Action1<Integer>() {
                            @Override
                            public void call(Integer integer) {
                                MLog.log("Delay_Closing--->" + integer);
                                currStatus.setDelay_Closing(integer * 60);
                                mCommand.clear();
                                mCommand.put("Delay_Closing", currStatus.getDelay_Closing());
                                mDevice.write(mCommand, DEFAULT_SN);
                                viewDelegate.parseStatus(currStatus);
                            }
                        });
                break;
            case R.id.tv_set_time:
                Bundle bundle = new Bundle();
                // "Switch_1" tells the timer list which key to schedule, matching the key
                // didUpdateSchedulers filters by.
                bundle.putString("cmd", "Switch_1");
                startActivity(TimeListActivity.class, bundle, false);
                break;
        }
    }

    /**
     * 亮度进度条处理方法
     */
    public void lightProgress(int progress) {
        // Stores the value and writes Brightness_Control alone. The view is not redrawn, since the
        // bar already shows the value.
        currStatus.setBrightness_Control(progress);
        mCommand.clear();
        mCommand.put("Brightness_Control", currStatus.getBrightness_Control());
        mDevice.write(mCommand, DEFAULT_SN);
    }


    public void didReceiveData(GizWifiDevice device, DeviceStatus deviceStatus) {
        MLog.log("更新状态--2");
        // Ignored until the delegate exists. The new status is read from MyApplication, not from
        // the arguments.
        if (viewDelegate != null) {
            currStatus = MyApplication.getInstance().getCurrStatus();
            viewDelegate.parseStatus(currStatus);
        }
    }

    /**
     * 更新定时的
     */
    public void didUpdateSchedulers(GizWifiErrorCode result, GizWifiDevice schedulerOwner,
                                    List<GizDeviceScheduler> schedulerList) {
        List<Time> times = Time.findOpenScheduler(schedulerList, "Switch_1");
        MLog.log("小夜灯：" + times.size());
        viewDelegate.parseTime(times);
    }
}
