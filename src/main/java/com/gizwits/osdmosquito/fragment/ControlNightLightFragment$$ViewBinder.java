/*
 * Binds the night-light screen to ControlNightLightFragment. It stores the color picker, progress
 * label and brightness seek bar in the fragment's fields, cast to their declared types. Clicks on
 * switch, set time, delay and smart induction all go to the one onClick handler, which branches on
 * view id. Every view is required, so bind throws when the layout lacks one.
 */
package com.gizwits.osdmosquito.fragment;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.widget.ColorPickerView;

public class ControlNightLightFragment$$ViewBinder<T extends com.gizwits.osdmosquito.fragment.ControlNightLightFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cpv_Color, "field 'cpvColor'");
    // castView converts the found view to the field's type and names the field if the cast fails.
    target.cpvColor = finder.castView(view, R.id.cpv_Color, "field 'cpvColor'");
    view = finder.findRequiredView(source, R.id.tv_light_progress, "field 'tvLightProgress'");
    target.tvLightProgress = finder.castView(view, R.id.tv_light_progress, "field 'tvLightProgress'");
    view = finder.findRequiredView(source, R.id.sb_light_prgress, "field 'sbLightPrgress'");
    target.sbLightPrgress = finder.castView(view, R.id.sb_light_prgress, "field 'sbLightPrgress'");
    // Clicks are debounced and forwarded with the clicked view unchanged.
    view = finder.findRequiredView(source, R.id.tv_switch, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_set_time, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_smart_induction, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the three fields drops the fragment's references to the views once they are
    // unbound.
    target.cpvColor = null;
    target.tvLightProgress = null;
    target.sbLightPrgress = null;
  }
}
