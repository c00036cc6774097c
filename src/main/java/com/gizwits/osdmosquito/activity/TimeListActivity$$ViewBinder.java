/*
 * Only a click route is bound: the title bar's right button calls addTime through a debouncing
 * listener. With no fields bound, unbind has nothing to clear.
 */
package com.gizwits.osdmosquito.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

/**
 * Routes the title's right button ("+") to TimeListActivity.addTime; nothing bound to clear.
 */
public class TimeListActivity$$ViewBinder<T extends TimeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvBaseBarRight, "method 'addTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTime();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
