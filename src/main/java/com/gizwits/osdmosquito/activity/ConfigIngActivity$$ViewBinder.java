/*
 * Looks up three views when ButterKnife binds the activity and attaches a debounced click listener
 * to each. No view is kept in a field.
 */
package com.gizwits.osdmosquito.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

/**
 * Routes reconfig, help and the success panel's next button to ConfigIngActivity.
 */
public class ConfigIngActivity$$ViewBinder<T extends ConfigIngActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view throws an error naming the id and this description, so a layout without the
    // id fails at bind time.
    view = finder.findRequiredView(source, R.id.tv_reconfig, "method 'reconfig'");
    // The debouncing listener ignores a click that comes right after another, so a double tap does
    // not call the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reconfig();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_config_help, "method 'help'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "method 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
