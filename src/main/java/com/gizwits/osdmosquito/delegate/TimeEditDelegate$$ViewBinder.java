/*
 * Binds the thirteen widgets of the schedule editing screen from a layout source into a
 * TimeEditDelegate and releases them on unbind. These are two enable checkboxes, four hour and
 * minute wheels and seven weekday checkboxes. bind must run before any delegate method reads these
 * fields, because initWidget and parseTime dereference them directly.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.widget.wheelview.LoopView;

public class TimeEditDelegate$$ViewBinder<T extends TimeEditDelegate> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every view goes through findRequiredView and then castView. A layout that lacks an id,
        // or holds a different widget type under it, therefore fails during bind with a message
        // naming the field, not later as a null dereference.
        view = finder.findRequiredView(source, R.id.cb_start_time, "field 'cbStartTime'");
        target.cbStartTime = finder.castView(view, R.id.cb_start_time, "field 'cbStartTime'");
        // The wheels are cast to LoopView, so the layout must declare that widget class under
        // these ids.
        view = finder.findRequiredView(source, R.id.lv_start_hour, "field 'lvStartHour'");
        target.lvStartHour = finder.castView(view, R.id.lv_start_hour, "field 'lvStartHour'");
        view = finder.findRequiredView(source, R.id.lv_start_minute, "field 'lvStartMinute'");
        target.lvStartMinute = finder.castView(view, R.id.lv_start_minute, "field 'lvStartMinute'");
        view = finder.findRequiredView(source, R.id.cb_end_time, "field 'cbEndTime'");
        target.cbEndTime = finder.castView(view, R.id.cb_end_time, "field 'cbEndTime'");
        view = finder.findRequiredView(source, R.id.lv_end_hour, "field 'lvEndHour'");
        target.lvEndHour = finder.castView(view, R.id.lv_end_hour, "field 'lvEndHour'");
        view = finder.findRequiredView(source, R.id.lv_end_minute, "field 'lvEndMinute'");
        target.lvEndMinute = finder.castView(view, R.id.lv_end_minute, "field 'lvEndMinute'");
        // The weekday boxes are bound in the same Monday-to-Sunday order that getWeekDayList reads
        // them.
        view = finder.findRequiredView(source, R.id.cb_mon, "field 'cbMon'");
        target.cbMon = finder.castView(view, R.id.cb_mon, "field 'cbMon'");
        view = finder.findRequiredView(source, R.id.cb_tue, "field 'cbTue'");
        target.cbTue = finder.castView(view, R.id.cb_tue, "field 'cbTue'");
        view = finder.findRequiredView(source, R.id.cb_wen, "field 'cbWen'");
        target.cbWen = finder.castView(view, R.id.cb_wen, "field 'cbWen'");
        view = finder.findRequiredView(source, R.id.cb_thu, "field 'cbThu'");
        target.cbThu = finder.castView(view, R.id.cb_thu, "field 'cbThu'");
        view = finder.findRequiredView(source, R.id.cb_fri, "field 'cbFri'");
        target.cbFri = finder.castView(view, R.id.cb_fri, "field 'cbFri'");
        view = finder.findRequiredView(source, R.id.cb_sta, "field 'cbSta'");
        target.cbSta = finder.castView(view, R.id.cb_sta, "field 'cbSta'");
        view = finder.findRequiredView(source, R.id.cb_sun, "field 'cbSun'");
        target.cbSun = finder.castView(view, R.id.cb_sun, "field 'cbSun'");
    }

    @Override
    public void unbind(T target) {
        // After unbind every field is null, so a delegate method called past this point throws a
        // NullPointerException.
        target.cbStartTime = null;
        target.lvStartHour = null;
        target.lvStartMinute = null;
        target.cbEndTime = null;
        target.lvEndHour = null;
        target.lvEndMinute = null;
        target.cbMon = null;
        target.cbTue = null;
        target.cbWen = null;
        target.cbThu = null;
        target.cbFri = null;
        target.cbSta = null;
        target.cbSun = null;
    }
}
