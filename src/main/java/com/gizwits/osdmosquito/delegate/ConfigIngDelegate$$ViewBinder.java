/*
 * ButterKnife binder that fills ConfigIngDelegate's six package-visible view fields from the given
 * source and clears them again. bind looks up each id with findRequiredView, then casts the result
 * to the field's declared type. unbind sets every one of those fields back to null, so the
 * delegate must not touch these views after unbinding.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.gizwits.osdmosquito.R;

public class ConfigIngDelegate$$ViewBinder<T extends ConfigIngDelegate> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout, rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'ivLoading'");
    target.ivLoading = finder.castView(view, R.id.iv_loading, "field 'ivLoading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.ll_config_success, "field 'llConfigSuccess'");
    target.llConfigSuccess = finder.castView(view, R.id.ll_config_success, "field 'llConfigSuccess'");
    view = finder.findRequiredView(source, R.id.tv_reconfig, "field 'tvReconfig'");
    target.tvReconfig = finder.castView(view, R.id.tv_reconfig, "field 'tvReconfig'");
    view = finder.findRequiredView(source, R.id.tv_config_help, "field 'tvConfigHelp'");
    target.tvConfigHelp = finder.castView(view, R.id.tv_config_help, "field 'tvConfigHelp'");
    view = finder.findRequiredView(source, R.id.ll_config_fail, "field 'llConfigFail'");
    target.llConfigFail = finder.castView(view, R.id.ll_config_fail, "field 'llConfigFail'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the references, so the delegate no longer holds the view tree once
    // unbound.
    target.ivLoading = null;
    target.llLoading = null;
    target.llConfigSuccess = null;
    target.tvReconfig = null;
    target.tvConfigHelp = null;
    target.llConfigFail = null;
  }
}
