/*
 * Stores the pager and the radio group on the activity and hooks the two title-bar buttons to back
 * and setting. All four views are required, so any one missing from the layout stops bind. Fields
 * are bound before the listeners, and unbind clears the two fields only.
 */
package com.gizwits.osdmosquito.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

/**
 * Binds the pager and the navigation radio group, and routes the title's left and right buttons
 * to ControlActivity.
 */
public class ControlActivity$$ViewBinder<T extends ControlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_control, "field 'vpControl'");
    target.vpControl = finder.castView(view, R.id.vp_control, "field 'vpControl'");
    view = finder.findRequiredView(source, R.id.rg_navi, "field 'rgNavi'");
    target.rgNavi = finder.castView(view, R.id.rg_navi, "field 'rgNavi'");
    view = finder.findRequiredView(source, R.id.tvBaseBarLeft, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The view variable is reused for the second button; each listener captures target, not view,
    // so the reuse does not affect the first listener.
    view = finder.findRequiredView(source, R.id.tvBaseBarRight, "method 'setting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.vpControl = null;
    target.rgNavi = null;
  }
}
