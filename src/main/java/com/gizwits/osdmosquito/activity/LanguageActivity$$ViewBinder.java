/*
 * Connects LanguageActivity to its layout. The Chinese and English radio buttons are stored in the
 * activity's fields, and the tv_next view calls next() through a debounced listener. Unbinding
 * nulls both button fields; the click listener stays on the view.
 */
package com.gizwits.osdmosquito.activity;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;

public class LanguageActivity$$ViewBinder<T extends LanguageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_chinese, "field 'rbChinese'");
    target.rbChinese = finder.castView(view, R.id.rb_chinese, "field 'rbChinese'");
    view = finder.findRequiredView(source, R.id.rb_english, "field 'rbEnglish'");
    target.rbEnglish = finder.castView(view, R.id.rb_english, "field 'rbEnglish'");
    // The "method 'next'" description only appears in the error raised when tv_next is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.tv_next, "method 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.next();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rbChinese = null;
    target.rbEnglish = null;
  }
}
