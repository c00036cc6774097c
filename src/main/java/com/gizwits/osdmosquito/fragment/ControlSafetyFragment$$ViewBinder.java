/*
 * Wires the two clickable views of the safety page to the fragment's onClick. Both listeners pass
 * the tapped view on unchanged, and onClick tells them apart by its id.
 */
package com.gizwits.osdmosquito.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

/**
 * Routes the switch and the timer button to onClick, which branches on the view id.
 */
public class ControlSafetyFragment$$ViewBinder<T extends com.gizwits.osdmosquito.fragment.ControlSafetyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time when the layout lacks the id; the string names the
    // method that needed the view.
    view = finder.findRequiredView(source, R.id.tv_switch, "method 'onClick'");
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_set_time, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
