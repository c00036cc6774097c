/*
 * Hooks the bar's right-side view to DeviceFragment.addDevice with a debounced click listener. The
 * view must be in the layout or bind throws. unbind clears nothing because no field is bound.
 */
package com.gizwits.osdmosquito.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

public class DeviceFragment$$ViewBinder<T extends com.gizwits.osdmosquito.fragment.DeviceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvBaseBarRight, "method 'addDevice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDevice();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
