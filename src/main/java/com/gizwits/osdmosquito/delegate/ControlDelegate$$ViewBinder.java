/*
 * ButterKnife binder for ControlDelegate that fills its nine view fields, including the pager,
 * title-bar texts, navigation radio group and tip overlay, and releases them on unbind. bind
 * resolves each id as a required view and casts it to the field type. A missing id or a mismatched
 * type therefore fails during binding.
 */
package com.gizwits.osdmosquito.delegate;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.gizwits.osdmosquito.R;

public class ControlDelegate$$ViewBinder<T extends ControlDelegate> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_control, "field 'vpControl'");
    target.vpControl = finder.castView(view, R.id.vp_control, "field 'vpControl'");
    // The three title-bar fields are ControlDelegate's own declarations, so they are bound here
    // like any other view in its layout.
    view = finder.findRequiredView(source, R.id.tvBaseBarLeft, "field 'tvBaseBarLeft'");
    target.tvBaseBarLeft = finder.castView(view, R.id.tvBaseBarLeft, "field 'tvBaseBarLeft'");
    view = finder.findRequiredView(source, R.id.tvBaseBarTitle, "field 'tvBaseBarTitle'");
    target.tvBaseBarTitle = finder.castView(view, R.id.tvBaseBarTitle, "field 'tvBaseBarTitle'");
    view = finder.findRequiredView(source, R.id.tvBaseBarRight, "field 'tvBaseBarRight'");
    target.tvBaseBarRight = finder.castView(view, R.id.tvBaseBarRight, "field 'tvBaseBarRight'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_temp, "field 'tvTemp'");
    target.tvTemp = finder.castView(view, R.id.tv_temp, "field 'tvTemp'");
    // The delegate later indexes rgNavi's children by pager position, so those children must be
    // RadioButtons in page order.
    view = finder.findRequiredView(source, R.id.rg_navi, "field 'rgNavi'");
    target.rgNavi = finder.castView(view, R.id.rg_navi, "field 'rgNavi'");
    view = finder.findRequiredView(source, R.id.rl_tip, "field 'rlTip'");
    target.rlTip = finder.castView(view, R.id.rl_tip, "field 'rlTip'");
    view = finder.findRequiredView(source, R.id.iv_tip, "field 'ivTip'");
    target.ivTip = finder.castView(view, R.id.iv_tip, "field 'ivTip'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the nine references that bind filled, so the delegate keeps no views after
    // unbinding.
    target.vpControl = null;
    target.tvBaseBarLeft = null;
    target.tvBaseBarTitle = null;
    target.tvBaseBarRight = null;
    target.rlTitle = null;
    target.tvTemp = null;
    target.rgNavi = null;
    target.rlTip = null;
    target.ivTip = null;
  }
}
