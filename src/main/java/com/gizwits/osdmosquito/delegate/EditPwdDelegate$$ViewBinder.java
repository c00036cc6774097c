/*
 * Binds EditPwdDelegate's three PasswordView fields by resource id and casts each to PasswordView.
 * unbind sets the same three fields to null. Each lookup is required, so bind stops with an error
 * naming the field if the layout lacks an id or holds a view of another type.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;

public class EditPwdDelegate$$ViewBinder<T extends EditPwdDelegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pv_pwd, "field 'pvPwd'");
    target.pvPwd = finder.castView(view, R.id.pv_pwd, "field 'pvPwd'");
    view = finder.findRequiredView(source, R.id.pv_new_pwd1, "field 'pvNewPwd1'");
    target.pvNewPwd1 = finder.castView(view, R.id.pv_new_pwd1, "field 'pvNewPwd1'");
    view = finder.findRequiredView(source, R.id.pv_new_pwd2, "field 'pvNewPwd2'");
    target.pvNewPwd2 = finder.castView(view, R.id.pv_new_pwd2, "field 'pvNewPwd2'");
  }

  @Override
  public void unbind(T target) {
    target.pvPwd = null;
    target.pvNewPwd1 = null;
    target.pvNewPwd2 = null;
  }
}
