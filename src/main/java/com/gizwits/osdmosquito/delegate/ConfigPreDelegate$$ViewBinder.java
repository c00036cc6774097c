/*
 * ButterKnife binder for ConfigPreDelegate that assigns its four view fields from the source by id
 * and nulls them on unbind. Each lookup is required, so a layout lacking one of these ids fails at
 * bind time instead of leaving a null field.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.gizwits.osdmosquito.R;

public class ConfigPreDelegate$$ViewBinder<T extends ConfigPreDelegate> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_wifi_name, "field 'tvWifiName'");
    target.tvWifiName = finder.castView(view, R.id.tv_wifi_name, "field 'tvWifiName'");
    view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
    target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
    // This id is written in camel case, unlike the underscored ids around it, and must match the
    // layout's declaration exactly as spelled.
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.tv_start_config, "field 'tvStartConfig'");
    target.tvStartConfig = finder.castView(view, R.id.tv_start_config, "field 'tvStartConfig'");
  }

  @Override
  public void unbind(T target) {
    target.tvWifiName = null;
    target.cbCheck = null;
    target.etPassword = null;
    target.tvStartConfig = null;
  }
}
