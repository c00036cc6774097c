/*
 * Looks up the four setting-screen views in a layout source and assigns them to the matching
 * fields of a SettingDelegate. On unbind it clears those fields again. ButterKnife calls bind
 * before the delegate touches its widgets, and unbind when the view goes away.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;

public class SettingDelegate$$ViewBinder<T extends SettingDelegate> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a missing id or a view of the wrong type fails during bind
        // with an error naming the quoted field.
        view = finder.findRequiredView(source, R.id.cb_indicate_light, "field 'cbIndicateLight'");
        target.cbIndicateLight = finder.castView(view, R.id.cb_indicate_light, "field 'cbIndicateLight'");
        view = finder.findRequiredView(source, R.id.cb_soup_alarm, "field 'cbSoupAlarm'");
        target.cbSoupAlarm = finder.castView(view, R.id.cb_soup_alarm, "field 'cbSoupAlarm'");
        view = finder.findRequiredView(source, R.id.tv_total_time, "field 'tvTotalTime'");
        target.tvTotalTime = finder.castView(view, R.id.tv_total_time, "field 'tvTotalTime'");
        view = finder.findRequiredView(source, R.id.rl_total_time, "field 'rlTotalTime'");
        target.rlTotalTime = finder.castView(view, R.id.rl_total_time, "field 'rlTotalTime'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the delegate's references to the old view tree.
        target.cbIndicateLight = null;
        target.cbSoupAlarm = null;
        target.tvTotalTime = null;
        target.rlTotalTime = null;
    }
}
