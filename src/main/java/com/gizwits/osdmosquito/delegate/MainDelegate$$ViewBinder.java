/*
 * Binds the eight MainDelegate view fields from a layout source and clears them again. bind looks
 * up each id with findRequiredView, passing the field description that is reported if the view is
 * missing, then casts the view to the field's type with castView. unbind nulls the same eight
 * fields so the delegate stops holding the views.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;

public class MainDelegate$$ViewBinder<T extends MainDelegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_device, "field 'cbDevice'");
    target.cbDevice = finder.castView(view, R.id.cb_device, "field 'cbDevice'");
    view = finder.findRequiredView(source, R.id.cb_shop, "field 'cbShop'");
    target.cbShop = finder.castView(view, R.id.cb_shop, "field 'cbShop'");
    view = finder.findRequiredView(source, R.id.cb_about, "field 'cbAbout'");
    target.cbAbout = finder.castView(view, R.id.cb_about, "field 'cbAbout'");
    view = finder.findRequiredView(source, R.id.cb_personal, "field 'cbPersonal'");
    target.cbPersonal = finder.castView(view, R.id.cb_personal, "field 'cbPersonal'");
    view = finder.findRequiredView(source, R.id.rg_bottom, "field 'rgBottom'");
    target.rgBottom = finder.castView(view, R.id.rg_bottom, "field 'rgBottom'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    // divider is declared as a plain View, so the found view is assigned directly without the
    // castView step.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.rl_tip, "field 'rlTip'");
    target.rlTip = finder.castView(view, R.id.rl_tip, "field 'rlTip'");
  }

  @Override
  public void unbind(T target) {
    // Must null every field that bind assigned; a field added to bind but not here would keep its
    // view after unbind.
    target.cbDevice = null;
    target.cbShop = null;
    target.cbAbout = null;
    target.cbPersonal = null;
    target.rgBottom = null;
    target.divider = null;
    target.flContent = null;
    target.rlTip = null;
  }
}
