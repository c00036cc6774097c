/*
 * Builds the device list screen. initWidget titles the bar with the my_device string, hides its
 * left button and puts an add icon on the right one. initRefresh configures the pull-to-refresh
 * gesture with the caller's listener, and finishRefresh stops its spinner. initDevices reads the
 * bound devices from MyApplication and shows either the empty hint or one row per device. Row taps
 * and the edit and delete buttons all go to mOnClickListener, tagged with the row position, so the
 * click handling lives outside this class.
 */
package com.gizwits.osdmosquito.delegate;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.osdmosquito.MyApplication;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.gizwits.osdmosquito.utils.DisplayUtils;
import com.garlanix.xmai_fast_lib.baseadapter.BaseListViewAdapter;
import com.garlanix.xmai_fast_lib.baseadapter.BaseViewHolder;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;
import com.garlanix.xmai_fast_lib.utils.MLog;

import java.util.List;

public class DeviceDelegate extends BaseViewDelegate<BaseViewTitle> {

    /**
     * Holds the adapter from the latest initDevices call that found devices. It is left unchanged
     * when none are found, even though the list itself is then cleared.
     */
    BaseListViewAdapter deviceAdapter;
    @Bind(R.id.lv_devices)
    ListView lvDevices;
    @Bind(R.id.tv_nodevice)
    TextView tvNodevice;
    @Bind(R.id.sl_refresh)
    SwipeRefreshLayout slRefresh;

    public int getRootLayoutId() {
        return R.layout.fragment_device;
    }

    public void initWidget() {
        initBaseTitleBar(mContext.getString(R.string.my_device));
        tvBaseBarLeft.setVisibility(View.GONE);
        tvBaseBarRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.add, 0);

    }

    public void initRefresh(SwipeRefreshLayout.OnRefreshListener listener) {
        slRefresh.setColorSchemeResources(R.color.app_color);
        // setDistanceToTriggerSync takes a pixel distance, so the 100 is passed through
        // DisplayUtils.dip2px and the result is truncated to int.
        slRefresh.setDistanceToTriggerSync((int) DisplayUtils.dip2px(mContext, 100));// 手指滑动距离多大进行刷新
        slRefresh.setSize(SwipeRefreshLayout.DEFAULT);
        slRefresh.setOnRefreshListener(listener);
    }


    /**
     * 刷新完毕
     */
    public void finishRefresh() {
        // Call this when the work started by the refresh listener ends, otherwise the spinner
        // keeps turning.
        slRefresh.setRefreshing(false);
    }

    /**
     * 初始化设备
     */
    public void initDevices() {
        // With no bound devices (null or empty) the empty hint is shown and the rows from a
        // previous load are cleared.
        List<GizWifiDevice> bindDevices = MyApplication.getInstance().getBindDevices();
        MLog.log("绑定设备个数：" + (bindDevices == null ? 0 : bindDevices.size()));
        if (bindDevices == null||bindDevices.size()<=0) {//没有设备
            tvNodevice.setVisibility(View.VISIBLE);
            lvDevices.setAdapter(null);
            return;
        }
        // INVISIBLE rather than GONE keeps the hint's space reserved in the layout.
        tvNodevice.setVisibility(View.INVISIBLE);
        // Each call builds a fresh adapter over the current list, so a reload rebuilds every row.
        deviceAdapter = new BaseListViewAdapter<GizWifiDevice>(bindDevices) {
            @Override
            protected int bindLayoutId(int position) {
                return R.layout.item_device;
            }

            @Override
            protected void initView(GizWifiDevice data, BaseViewHolder viewHolder) {
                // A device whose alias is null or empty is labelled with its product name instead.
                if (TextUtils.isEmpty(data.getAlias())) {
                    viewHolder.setText(R.id.tv_device_name, data.getProductName());
                } else {
                    viewHolder.setText(R.id.tv_device_name, data.getAlias());
                }
                // Both online and controlled count as online for the label, checkbox and icon. Any
                // other net status shows as offline.
                boolean online = (data.getNetStatus() == GizWifiDeviceNetStatus.GizDeviceOnline
                        || data.getNetStatus() == GizWifiDeviceNetStatus.GizDeviceControlled);

                viewHolder.setText(R.id.cb_device_status,
                        online ? getString(R.string.device_online) : getString(R.string.device_offline))
                        .setChecked(R.id.cb_device_status, online)
                        .setOnClickListener(mOnClickListener, R.id.rl_content, R.id.bt_edit, R.id.bt_delete)
                        .setTag(R.id.rl_content, viewHolder.getPosition())
                        .setTag(R.id.bt_edit, viewHolder.getPosition())
                        .setTag(R.id.bt_delete, viewHolder.getPosition());
                if (online) {
                    viewHolder.setImageDrawable(R.id.iv_icon, getResources().getDrawable(R.mipmap.devicelist_device_online));
                } else {
                    viewHolder.setImageDrawable(R.id.iv_icon, getResources().getDrawable(R.mipmap.devicelist_device_offline));
                }
            }
        };
        lvDevices.setAdapter(deviceAdapter);

    }

}
