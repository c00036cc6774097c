/*
 * Connects the personal screen's views and handlers to a PersonalFragment instance. bind must run
 * after the layout exists and before any field is read. unbind clears the two view fields
 * afterwards.
 */
package com.gizwits.osdmosquito.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

public class PersonalFragment$$ViewBinder<T extends PersonalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; each description string names the member in the error
    // ButterKnife raises when the id is missing from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.tv_account, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.iv_head_icon, "field 'ivHeadIcon'");
    target.ivHeadIcon = finder.castView(view, R.id.iv_head_icon, "field 'ivHeadIcon'");
    view = finder.findRequiredView(source, R.id.tv_edit_info, "method 'editInfo'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so the edit screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.editInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_personal, "method 'onItemClick'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared; the click listeners stay on their views.
    target.tvAccount = null;
    target.ivHeadIcon = null;
  }
}
