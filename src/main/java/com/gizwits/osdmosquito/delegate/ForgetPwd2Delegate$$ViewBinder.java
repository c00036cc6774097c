/*
 * Binds ForgetPwd2Delegate's two PasswordView fields by resource id and casts them to their
 * declared type, and unbind sets both back to null. Both lookups are required, so bind fails with
 * an error naming the field when an id is absent from the layout.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;

public class ForgetPwd2Delegate$$ViewBinder<T extends ForgetPwd2Delegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pv_pwd1, "field 'pvPwd1'");
    target.pvPwd1 = finder.castView(view, R.id.pv_pwd1, "field 'pvPwd1'");
    view = finder.findRequiredView(source, R.id.pv_pwd2, "field 'pvPwd2'");
    target.pvPwd2 = finder.castView(view, R.id.pv_pwd2, "field 'pvPwd2'");
  }

  @Override
  public void unbind(T target) {
    target.pvPwd1 = null;
    target.pvPwd2 = null;
  }
}
