/*
 * Wires FeedbackActivity's layout to the activity. bind looks up the content field and the commit
 * button in the given source and gives the button a debounced click handler. unbind clears the
 * field reference.
 */
package com.gizwits.osdmosquito.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the id is missing, so the layout must contain both
    // et_content and tv_commit.
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etContent = null;
  }
}
