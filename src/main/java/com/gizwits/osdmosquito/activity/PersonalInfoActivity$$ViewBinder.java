/*
 * Wires three clicks on the personal-info screen: the logout text, the password row and the
 * head-icon row each get a debouncing listener that calls the matching activity method.
 * findRequiredView fails when an id is absent from the layout. No fields are bound, so unbind has
 * nothing to clear.
 */
package com.gizwits.osdmosquito.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_logout, "method 'logout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_edit_pwd, "method 'updatePwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePwd();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_edit_head, "method 'editHeadIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editHeadIcon();
      }
    });
  }

  /**
   * Left empty because bind stores no view references on the target.
   */
  @Override
  public void unbind(T target) {
  }
}
