/*
 * Binds the settings screen: the indicator-light and alarm CheckBox fields are found and cast onto
 * the activity, and the total-time row gets a debouncing listener that calls setTotalTime. A
 * missing id or a view of the wrong type fails in bind.
 */
package com.gizwits.osdmosquito.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_indicate_light, "field 'cbIndicateLight'");
    target.cbIndicateLight = finder.castView(view, R.id.cb_indicate_light, "field 'cbIndicateLight'");
    view = finder.findRequiredView(source, R.id.cb_soup_alarm, "field 'cbSoupAlarm'");
    target.cbSoupAlarm = finder.castView(view, R.id.cb_soup_alarm, "field 'cbSoupAlarm'");
    view = finder.findRequiredView(source, R.id.rl_total_time, "method 'setTotalTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTotalTime();
      }
    });
  }

  /**
   * Nulls the two CheckBox fields; the click listener stays on its view.
   */
  @Override
  public void unbind(T target) {
    target.cbIndicateLight = null;
    target.cbSoupAlarm = null;
  }
}
