/*
 * Fills the three PasswordView fields of the activity from the layout by id, casting each to the
 * field's type, then routes the finish button to tvFinish with a debouncing listener. unbind nulls
 * the three fields so the activity no longer holds those views.
 */
package com.gizwits.osdmosquito.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

/**
 * Binds the three password views and the finish button; the names must match EditPwdActivity.
 */
public class EditPwdActivity$$ViewBinder<T extends EditPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pv_pwd, "field 'pvPwd'");
    target.pvPwd = finder.castView(view, R.id.pv_pwd, "field 'pvPwd'");
    view = finder.findRequiredView(source, R.id.pv_new_pwd1, "field 'pvNewPwd1'");
    target.pvNewPwd1 = finder.castView(view, R.id.pv_new_pwd1, "field 'pvNewPwd1'");
    view = finder.findRequiredView(source, R.id.pv_new_pwd2, "field 'pvNewPwd2'");
    target.pvNewPwd2 = finder.castView(view, R.id.pv_new_pwd2, "field 'pvNewPwd2'");
    // The quoted text names the target member and appears in the error ButterKnife raises when the
    // view is missing.
    view = finder.findRequiredView(source, R.id.tv_finish, "method 'tvFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvFinish();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.pvPwd = null;
    target.pvNewPwd1 = null;
    target.pvNewPwd2 = null;
  }
}
