/*
 * On bind, stores the start and end check boxes on the activity and wires the title bar's right
 * button to save with a debouncing listener. unbind clears the two check boxes. Both boxes and the
 * button are required views, so bind fails if the layout lacks any of them.
 */
package com.gizwits.osdmosquito.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

/**
 * Binds the start and end check boxes and routes the title's right button (the save icon) to
 * TimeEditActivity.save.
 */
public class TimeEditActivity$$ViewBinder<T extends TimeEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_start_time, "field 'cbStartTime'");
    target.cbStartTime = finder.castView(view, R.id.cb_start_time, "field 'cbStartTime'");
    view = finder.findRequiredView(source, R.id.cb_end_time, "field 'cbEndTime'");
    target.cbEndTime = finder.castView(view, R.id.cb_end_time, "field 'cbEndTime'");
    // The same title-bar id is used across screens; in this layout it calls save.
    view = finder.findRequiredView(source, R.id.tvBaseBarRight, "method 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.cbStartTime = null;
    target.cbEndTime = null;
  }
}
