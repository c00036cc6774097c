/*
 * Connects seven views of the heating control screen to the single ControlHeatingFragment.mode
 * handler, which tells them apart by view id: refresh, the low, mid and high mode buttons, switch,
 * set time and smart induction. Each view is required, so bind throws if the layout lacks any of
 * them. Each view gets a debounced click listener that passes the clicked view through unchanged.
 */
package com.gizwits.osdmosquito.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

public class ControlHeatingFragment$$ViewBinder<T extends com.gizwits.osdmosquito.fragment.ControlHeatingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_refresh, "method 'mode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mode(p0);
      }
    });
    // The three mode buttons go to the same handler as the others. mode writes only when the
    // chosen level differs from the current one.
    view = finder.findRequiredView(source, R.id.rb_low, "method 'mode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mode(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_mid, "method 'mode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mode(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_high, "method 'mode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mode(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_switch, "method 'mode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mode(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_set_time, "method 'mode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mode(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_smart_induction, "method 'mode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mode(p0);
      }
    });
  }

  /**
   * Only click listeners are set and no fields are assigned, so there is nothing to release on
   * unbind.
   */
  @Override
  public void unbind(T target) {
  }
}
