/*
 * Binds the ten RegisterDelegate view fields: the account, code and password inputs, the delete
 * icon, the get-code and register buttons, two check boxes and two text views. Each id is found
 * with findRequiredView, which reports the given field description if the layout lacks it, and is
 * then cast to its field's type. unbind nulls all ten so the delegate releases the views.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;

public class RegisterDelegate$$ViewBinder<T extends RegisterDelegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
    target.etAccount = finder.castView(view, R.id.et_account, "field 'etAccount'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    // The password id is etPassword, not in the snake_case of the ids around it, so the lookup
    // must use that exact name.
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
    target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree'");
    target.tvAgree = finder.castView(view, R.id.tv_agree, "field 'tvAgree'");
    view = finder.findRequiredView(source, R.id.tv_go_buy, "field 'tvGoBuy'");
    target.tvGoBuy = finder.castView(view, R.id.tv_go_buy, "field 'tvGoBuy'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    // cbAggree and cbCheck are separate boxes; only cbAggree is read by RegisterDelegate before it
    // enables register.
    view = finder.findRequiredView(source, R.id.cb_aggree, "field 'cbAggree'");
    target.cbAggree = finder.castView(view, R.id.cb_aggree, "field 'cbAggree'");
  }

  @Override
  public void unbind(T target) {
    target.etAccount = null;
    target.ivDelete = null;
    target.tvGetCode = null;
    target.etPassword = null;
    target.cbCheck = null;
    target.tvAgree = null;
    target.tvGoBuy = null;
    target.etCode = null;
    target.tvRegister = null;
    target.cbAggree = null;
  }
}
