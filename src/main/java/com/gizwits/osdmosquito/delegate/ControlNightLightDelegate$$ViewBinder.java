/*
 * Fills each view field of a ControlNightLightDelegate from the given source through ButterKnife's
 * Finder, and clears them again in unbind. bind looks up every id, casts the view to the declared
 * type of the field it is assigned to, and raises an error for any required id the night-light
 * layout lacks. unbind nulls the same seventeen fields, after which parseStatus and power would
 * dereference null.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.widget.ColorPickerView;

/**
 * T may be a subclass of ControlNightLightDelegate, since only inherited fields are written.
 */
public class ControlNightLightDelegate$$ViewBinder<T extends ControlNightLightDelegate> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field and appears only in the error if the lookup or cast
        // fails.
        view = finder.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch'");
        target.tvSwitch = finder.castView(view, R.id.tv_switch, "field 'tvSwitch'");
        view = finder.findRequiredView(source, R.id.tv_set_time, "field 'tvSetTime'");
        target.tvSetTime = finder.castView(view, R.id.tv_set_time, "field 'tvSetTime'");
        view = finder.findRequiredView(source, R.id.tv_delay, "field 'tvDelay'");
        target.tvDelay = finder.castView(view, R.id.tv_delay, "field 'tvDelay'");
        view = finder.findRequiredView(source, R.id.tv_smart_induction, "field 'tvSmartInduction'");
        target.tvSmartInduction = finder.castView(view, R.id.tv_smart_induction, "field 'tvSmartInduction'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
        target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
        view = finder.findRequiredView(source, R.id.tv_delay_time, "field 'tvDelayTime'");
        target.tvDelayTime = finder.castView(view, R.id.tv_delay_time, "field 'tvDelayTime'");
        view = finder.findRequiredView(source, R.id.ll_delay, "field 'llDelay'");
        target.llDelay = finder.castView(view, R.id.ll_delay, "field 'llDelay'");
        // ivNavi is cast to ImageView; power only toggles its visibility.
        view = finder.findRequiredView(source, R.id.iv_navi, "field 'ivNavi'");
        target.ivNavi = finder.castView(view, R.id.iv_navi, "field 'ivNavi'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        // The id keeps its capital C and must match the layout id exactly; the view is cast to
        // ColorPickerView.
        view = finder.findRequiredView(source, R.id.cpv_Color, "field 'cpvColor'");
        target.cpvColor = finder.castView(view, R.id.cpv_Color, "field 'cpvColor'");
        view = finder.findRequiredView(source, R.id.tv_light_progress, "field 'tvLightProgress'");
        target.tvLightProgress = finder.castView(view, R.id.tv_light_progress, "field 'tvLightProgress'");
        view = finder.findRequiredView(source, R.id.iv_min, "field 'ivMin'");
        target.ivMin = finder.castView(view, R.id.iv_min, "field 'ivMin'");
        view = finder.findRequiredView(source, R.id.iv_max, "field 'ivMax'");
        target.ivMax = finder.castView(view, R.id.iv_max, "field 'ivMax'");
        // The seek bar goes into sbLightPrgress, which parseStatus and power use to show
        // brightness and to enable or disable dragging.
        view = finder.findRequiredView(source, R.id.sb_light_prgress, "field 'sbLightPrgress'");
        target.sbLightPrgress = finder.castView(view, R.id.sb_light_prgress, "field 'sbLightPrgress'");
        // fl_content is the container whose background power swaps between an image and the closed
        // colour.
        view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
        target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    }

    @Override
    public void unbind(T target) {
        // Each of the seventeen fields set in bind is nulled once, in no required order.
        target.tvSwitch = null;
        target.tvSetTime = null;
        target.tvDelay = null;
        target.tvSmartInduction = null;
        target.llBottom = null;
        target.tvTime = null;
        target.llTime = null;
        target.tvDelayTime = null;
        target.llDelay = null;
        target.ivNavi = null;
        target.tvStatus = null;
        target.cpvColor = null;
        target.tvLightProgress = null;
        target.ivMin = null;
        target.ivMax = null;
        target.sbLightPrgress = null;
        target.flContent = null;
    }
}
