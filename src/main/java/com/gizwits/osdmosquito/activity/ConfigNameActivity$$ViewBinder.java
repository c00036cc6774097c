/*
 * ButterKnife binder that, on bind, finds the name field by id, casts it into the activity's field
 * and wires the finish button to finishName through a debouncing listener. unbind clears only the
 * field, since the listener lives on the view.
 */
package com.gizwits.osdmosquito.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

/**
 * Binds the name field and the finish button; the names must match ConfigNameActivity.
 */
public class ConfigNameActivity$$ViewBinder<T extends ConfigNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    // A required view: a layout without tv_finish makes bind fail instead of leaving the button
    // unwired.
    view = finder.findRequiredView(source, R.id.tv_finish, "method 'finishName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishName();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etName = null;
  }
}
