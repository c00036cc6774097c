/*
 * Fills each view field of a ControlHeatingDelegate using ButterKnife. bind looks up every id in
 * the given source through the Finder, casts the view to the type of the field it is assigned to,
 * and stores it on the target. unbind sets the same twenty fields back to null. bind must run
 * after the heating layout exists in the source, because a required view that cannot be found
 * makes the Finder raise an error rather than leave the field null. After unbind, parseStatus or
 * power would dereference null fields.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.widget.NoPaddingTextView;
import com.gizwits.osdmosquito.widget.WaveView;

/**
 * T may be ControlHeatingDelegate or any subclass, since only the fields it inherits are written.
 */
public class ControlHeatingDelegate$$ViewBinder<T extends ControlHeatingDelegate> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each found view just long enough to be cast, and every following lookup
        // overwrites it.
        View view;
        // The quoted text names the target field and is used only in the error message if the id
        // is absent or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch'");
        target.tvSwitch = finder.castView(view, R.id.tv_switch, "field 'tvSwitch'");
        view = finder.findRequiredView(source, R.id.tv_set_time, "field 'tvSetTime'");
        target.tvSetTime = finder.castView(view, R.id.tv_set_time, "field 'tvSetTime'");
        view = finder.findRequiredView(source, R.id.tv_smart_induction, "field 'tvSmartInduction'");
        target.tvSmartInduction = finder.castView(view, R.id.tv_smart_induction, "field 'tvSmartInduction'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        view = finder.findRequiredView(source, R.id.tv_temp, "field 'tvTemp'");
        target.tvTemp = finder.castView(view, R.id.tv_temp, "field 'tvTemp'");
        view = finder.findRequiredView(source, R.id.tv_humidity, "field 'tvHumidity'");
        target.tvHumidity = finder.castView(view, R.id.tv_humidity, "field 'tvHumidity'");
        view = finder.findRequiredView(source, R.id.ll_temp_humi, "field 'llTempHumi'");
        target.llTempHumi = finder.castView(view, R.id.ll_temp_humi, "field 'llTempHumi'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
        target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
        view = finder.findRequiredView(source, R.id.tv_mosquito_mode, "field 'tvMosquitoMode'");
        target.tvMosquitoMode = finder.castView(view, R.id.tv_mosquito_mode, "field 'tvMosquitoMode'");
        // ll_mode is stored in a field declared as RadioGroup, so the cast on the next line
        // expects a RadioGroup despite the ll prefix.
        view = finder.findRequiredView(source, R.id.ll_mode, "field 'llMode'");
        target.llMode = finder.castView(view, R.id.ll_mode, "field 'llMode'");
        view = finder.findRequiredView(source, R.id.rb_low, "field 'rbLow'");
        target.rbLow = finder.castView(view, R.id.rb_low, "field 'rbLow'");
        view = finder.findRequiredView(source, R.id.rb_mid, "field 'rbMid'");
        target.rbMid = finder.castView(view, R.id.rb_mid, "field 'rbMid'");
        view = finder.findRequiredView(source, R.id.rb_high, "field 'rbHigh'");
        target.rbHigh = finder.castView(view, R.id.rb_high, "field 'rbHigh'");
        // The water view is cast to WaveView, the type parseStatus needs for setProgress and
        // setPower.
        view = finder.findRequiredView(source, R.id.wv_water, "field 'wvWater'");
        target.wvWater = finder.castView(view, R.id.wv_water, "field 'wvWater'");
        view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
        target.tvProgress = finder.castView(view, R.id.tv_progress, "field 'tvProgress'");
        view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
        target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
        view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
        target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
        view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
        target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
        view = finder.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh'");
        target.tvRefresh = finder.castView(view, R.id.tv_refresh, "field 'tvRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Clearing follows no required order. Each of the twenty fields set in bind is nulled
        // once, which drops the delegate's references to the layout's views.
        target.tvSwitch = null;
        target.tvSetTime = null;
        target.tvSmartInduction = null;
        target.llBottom = null;
        target.tvTemp = null;
        target.tvHumidity = null;
        target.llTempHumi = null;
        target.tvTime = null;
        target.llTime = null;
        target.tvMosquitoMode = null;
        target.llMode = null;
        target.rbLow = null;
        target.rbMid = null;
        target.rbHigh = null;
        target.wvWater = null;
        target.tvProgress = null;
        target.tvTip = null;
        target.flContent = null;
        target.tvUnit = null;
        target.tvRefresh = null;
    }
}
