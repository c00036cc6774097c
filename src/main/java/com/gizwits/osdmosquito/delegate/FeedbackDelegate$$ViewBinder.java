/*
 * Binds FeedbackDelegate's submit button and content input by resource id and casts each to its
 * field type, and unbind clears both. The fields must be bound before initWidget, which attaches a
 * listener to the input and toggles the button.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;

public class FeedbackDelegate$$ViewBinder<T extends FeedbackDelegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvCommit = null;
    target.etContent = null;
  }
}
