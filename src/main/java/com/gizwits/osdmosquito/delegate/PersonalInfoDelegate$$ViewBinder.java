/*
 * Binds PersonalInfoDelegate's six views: the right icon, the head and password rows, the phone
 * text, the logout text and the head icon. Each is found with findRequiredView and then cast with
 * castView. unbind sets the same six fields back to null so the delegate no longer holds them.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;

public class PersonalInfoDelegate$$ViewBinder<T extends PersonalInfoDelegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the given field description if the id is absent from the layout;
    // castView then casts the view to the field's declared type, ImageView here.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.rl_edit_head, "field 'rlEditHead'");
    target.rlEditHead = finder.castView(view, R.id.rl_edit_head, "field 'rlEditHead'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.rl_edit_pwd, "field 'rlEditPwd'");
    target.rlEditPwd = finder.castView(view, R.id.rl_edit_pwd, "field 'rlEditPwd'");
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout'");
    target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
    view = finder.findRequiredView(source, R.id.iv_head_icon, "field 'ivHeadIcon'");
    target.ivHeadIcon = finder.castView(view, R.id.iv_head_icon, "field 'ivHeadIcon'");
  }

  @Override
  public void unbind(T target) {
    target.ivRight = null;
    target.rlEditHead = null;
    target.tvPhone = null;
    target.rlEditPwd = null;
    target.tvLogout = null;
    target.ivHeadIcon = null;
  }
}
