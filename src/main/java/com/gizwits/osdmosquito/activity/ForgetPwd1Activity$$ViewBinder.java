/*
 * On bind, looks up the account field by id and stores it as etPhone, then routes the next button
 * to next through a debouncing listener. unbind clears that one field.
 */
package com.gizwits.osdmosquito.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

/**
 * Binds the phone field and the next button; the names must match ForgetPwd1Activity.
 */
public class ForgetPwd1Activity$$ViewBinder<T extends ForgetPwd1Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id et_account is bound to the field named etPhone; the message names the field,
    // not the id.
    view = finder.findRequiredView(source, R.id.et_account, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_account, "field 'etPhone'");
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
    target.etPhone = null;
  }
}
