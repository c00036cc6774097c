/*
 * Wires the eight views that ControlSafetyDelegate marks with @Bind. bind looks each one up in
 * source by its resource id, casts it to the field's declared type and stores it on the target.
 * unbind clears the same eight fields to null. Every lookup is required, so bind must run on an
 * inflated layout that holds all eight ids, or it stops with an error naming the field.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;

public class ControlSafetyDelegate$$ViewBinder<T extends ControlSafetyDelegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted text only labels the field in error messages. The id and the cast type must match
    // the @Bind declaration in ControlSafetyDelegate.
    view = finder.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch'");
    target.tvSwitch = finder.castView(view, R.id.tv_switch, "field 'tvSwitch'");
    view = finder.findRequiredView(source, R.id.tv_set_time, "field 'tvSetTime'");
    target.tvSetTime = finder.castView(view, R.id.tv_set_time, "field 'tvSetTime'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.iv_safety, "field 'ivSafety'");
    target.ivSafety = finder.castView(view, R.id.iv_safety, "field 'ivSafety'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so after unbinding a call to power or parseTime on the
    // delegate would hit null fields.
    target.tvSwitch = null;
    target.tvSetTime = null;
    target.llBottom = null;
    target.ivSafety = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvTip = null;
    target.flContent = null;
  }
}
