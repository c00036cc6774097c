/*
 * On bind, the check box and the password field are found by id, cast and stored on the activity.
 * The start button is wired to startConfig through a debouncing listener that drops rapid repeat
 * taps, and unbind nulls the two fields.
 */
package com.gizwits.osdmosquito.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

/**
 * Binds the show-password box, the password field and the start button of ConfigPreActivity.
 */
public class ConfigPreActivity$$ViewBinder<T extends ConfigPreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
    target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.tv_start_config, "method 'startConfig'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startConfig();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the two fields are cleared, because the click listener belongs to the view rather than
    // the activity.
    target.cbCheck = null;
    target.etPassword = null;
  }
}
