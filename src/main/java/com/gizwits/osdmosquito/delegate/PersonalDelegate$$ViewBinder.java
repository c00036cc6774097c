/*
 * Binds PersonalDelegate's three view fields, the edit-info text, the personal list and the
 * account text, each by required lookup and cast. unbind nulls the same three so the delegate
 * drops them.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;

public class PersonalDelegate$$ViewBinder<T extends PersonalDelegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_edit_info, "field 'tvEditInfo'");
    target.tvEditInfo = finder.castView(view, R.id.tv_edit_info, "field 'tvEditInfo'");
    view = finder.findRequiredView(source, R.id.lv_personal, "field 'lvPersonal'");
    target.lvPersonal = finder.castView(view, R.id.lv_personal, "field 'lvPersonal'");
    view = finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.tv_account, "field 'tvAccount'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here; the two lists must stay matched.
    target.tvEditInfo = null;
    target.lvPersonal = null;
    target.tvAccount = null;
  }
}
