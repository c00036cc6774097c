/*
 * Binds LanguageDelegate's single next button by resource id, and unbind clears it. The lookup is
 * required, so a layout without tv_next makes bind fail with an error naming tvNext.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;

public class LanguageDelegate$$ViewBinder<T extends LanguageDelegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
  }

  @Override
  public void unbind(T target) {
    target.tvNext = null;
  }
}
