/*
 * Binds only a click route: findRequiredView locates the next button and a debouncing listener
 * forwards taps to next. A layout missing the button fails at bind time rather than silently doing
 * nothing.
 */
package com.gizwits.osdmosquito.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

/**
 * Routes the next button to ConfigStartActivity.next; nothing bound to clear on unbind.
 */
public class ConfigStartActivity$$ViewBinder<T extends ConfigStartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
  }
}
