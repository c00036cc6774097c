/*
 * Wires the About screen's hotline view to AboutFragment.hotline through ButterKnife. bind looks
 * up the view, which must exist, and forwards each debounced click with the clicked view cast to
 * TextView.
 */
package com.gizwits.osdmosquito.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

public class AboutFragment$$ViewBinder<T extends com.gizwits.osdmosquito.fragment.AboutFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hotline, "method 'hotline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hotline(finder.<TextView>castParam(p0, "doClick", 0, "hotline", 0));
      }
    });
  }

  /**
   * No fields are bound, so unbind has nothing to clear.
   */
  @Override
  public void unbind(T target) {
  }
}
