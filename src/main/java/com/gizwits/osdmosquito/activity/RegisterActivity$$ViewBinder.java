/*
 * Binds the registration screen. The password, phone and code EditText fields are found and cast
 * onto the activity, and the get-code, register and go-buy views get debouncing listeners that
 * call sendSms, register and toShop. findRequiredView fails when an id is absent, and castView
 * fails when a view is not the field's type. The layout id et_account fills the field etPhone, so
 * the id and field names differ.
 */
package com.gizwits.osdmosquito.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_account, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_account, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "method 'sendSms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_go_buy, "method 'toShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShop();
      }
    });
  }

  /**
   * Nulls the three view fields so the activity stops holding them; the click listeners set in
   * bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.etPassword = null;
    target.etPhone = null;
    target.etCode = null;
  }
}
