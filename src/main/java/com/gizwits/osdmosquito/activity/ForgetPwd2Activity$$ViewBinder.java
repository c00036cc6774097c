/*
 * Binds ForgetPwd2Activity's code field and its two PasswordView inputs, and routes tv_finish
 * clicks to tvFinish through a debounced listener. unbind nulls the three view fields so the
 * activity no longer holds those views.
 */
package com.gizwits.osdmosquito.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.widget.PasswordView;

public class ForgetPwd2Activity$$ViewBinder<T extends ForgetPwd2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.pv_pwd1, "field 'pvPwd1'");
    target.pvPwd1 = finder.castView(view, R.id.pv_pwd1, "field 'pvPwd1'");
    view = finder.findRequiredView(source, R.id.pv_pwd2, "field 'pvPwd2'");
    target.pvPwd2 = finder.castView(view, R.id.pv_pwd2, "field 'pvPwd2'");
    view = finder.findRequiredView(source, R.id.tv_finish, "method 'tvFinish'");
    // DebouncingOnClickListener drops a click that arrives right after an earlier one, so a quick
    // double tap does not call tvFinish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.tvFinish();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etCode = null;
    target.pvPwd1 = null;
    target.pvPwd2 = null;
  }
}
