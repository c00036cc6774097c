/*
 * Binds MainActivity's four tab radio buttons (device, shop, about and personal) to its fields,
 * and unbind clears them again. No click handlers are set in this binder.
 */
package com.gizwits.osdmosquito.activity;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ids use a cb_ prefix but the views are cast to RadioButton, the field type in
    // MainActivity. A view of any other type makes castView fail.
    view = finder.findRequiredView(source, R.id.cb_device, "field 'cbDevice'");
    target.cbDevice = finder.castView(view, R.id.cb_device, "field 'cbDevice'");
    view = finder.findRequiredView(source, R.id.cb_shop, "field 'cbShop'");
    target.cbShop = finder.castView(view, R.id.cb_shop, "field 'cbShop'");
    view = finder.findRequiredView(source, R.id.cb_about, "field 'cbAbout'");
    target.cbAbout = finder.castView(view, R.id.cb_about, "field 'cbAbout'");
    view = finder.findRequiredView(source, R.id.cb_personal, "field 'cbPersonal'");
    target.cbPersonal = finder.castView(view, R.id.cb_personal, "field 'cbPersonal'");
  }

  @Override
  public void unbind(T target) {
    target.cbDevice = null;
    target.cbShop = null;
    target.cbAbout = null;
    target.cbPersonal = null;
  }
}
