/*
 * Binds DeviceDelegate's empty-list hint, device list and pull-to-refresh container by resource
 * id, casting each to its field type. unbind nulls the same three fields. Each lookup is required,
 * so the layout passed to bind must contain all three ids.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;

import butterknife.ButterKnife;

import com.gizwits.osdmosquito.R;

public class DeviceDelegate$$ViewBinder<T extends DeviceDelegate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_nodevice, "field 'tvNodevice'");
    target.tvNodevice = finder.castView(view, R.id.tv_nodevice, "field 'tvNodevice'");
    view = finder.findRequiredView(source, R.id.lv_devices, "field 'lvDevices'");
    target.lvDevices = finder.castView(view, R.id.lv_devices, "field 'lvDevices'");
    view = finder.findRequiredView(source, R.id.sl_refresh, "field 'slRefresh'");
    target.slRefresh = finder.castView(view, R.id.sl_refresh, "field 'slRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.tvNodevice = null;
    target.lvDevices = null;
    target.slRefresh = null;
  }
}
