/*
 * Shows the list of schedule entries: parseTimes wraps a list of Time objects in an adapter that
 * fills one item_time row per entry. Each row shows the type, the weekdays, the time text and an
 * enable checkbox. Clicks on a row's checkbox, content area and delete button all go to the
 * delegate's shared click listener.
 */
package com.gizwits.osdmosquito.delegate;

import android.widget.ListView;

import butterknife.Bind;

import com.gizwits.gizwifisdk.api.DateUtil;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.gizwits.osdmosquito.bean.Time;
import com.garlanix.xmai_fast_lib.baseadapter.BaseListViewAdapter;
import com.garlanix.xmai_fast_lib.baseadapter.BaseViewHolder;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;
import com.garlanix.xmai_fast_lib.utils.MLog;

import java.util.List;

public class TimeListDelegate extends BaseViewDelegate<BaseViewTitle> {

    @Bind(R.id.lv_times)
    ListView lvTimes;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_time_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    BaseListViewAdapter<Time> schedulerAdapter;

    /**
     * Each call builds a new adapter over the given list and replaces the previous one on the
     * ListView.
     */
    public void parseTimes(List<Time> timeList) {
        schedulerAdapter = new BaseListViewAdapter<Time>(timeList) {

            @Override
            protected int bindLayoutId(int position) {
                return R.layout.item_time;
            }

            @Override
            protected void initView(Time data, BaseViewHolder viewHolder) {
                // The row position is stored as a tag on all three clickable views, so the one
                // shared listener can tell which entry was tapped.
                viewHolder.setText(R.id.tv_time_type, data.getType(TimeListDelegate.this.mContext))
                        .setText(R.id.tv_weeks, data.getWeek(TimeListDelegate.this.mContext))
                        .setText(R.id.tv_time, data.getTime())
                        .setChecked(R.id.cb_time, data.enable())
                        .setTag(R.id.cb_time, viewHolder.getPosition())
                        .setTag(R.id.rl_content, viewHolder.getPosition())
                        .setTag(R.id.bt_delete, viewHolder.getPosition())
                        .setOnClickListener(TimeListDelegate.this.mOnClickListener, R.id.cb_time, R.id.rl_content, R.id.bt_delete);
                // Only one-off entries, with no weekdays, can expire. Their date and time join
                // into "yyyy-MM-dd HH:mm" and compare as strings with now, so on the same day
                // "08:00" sorts before "09:30" and at 09:30 the box shows unchecked. This must
                // follow setChecked(data.enable()) to override it, and it changes only the row,
                // not the Time.
                if (data.getOneShceduler().getWeekdays() == null || data.getOneShceduler().getWeekdays().size() == 0) {
                    String time = data.getOneShceduler().getDate() + " " + data.getOneShceduler().getTime();
                    MLog.log("time:" + time + " currTime:" + DateUtil.getFormatCurrentTime("yyyy-MM-dd HH:mm"));
                    MLog.log("compareTo:" + time.compareTo(DateUtil.getFormatCurrentTime("yyyy-MM-dd HH:mm")));
                    if (time.compareTo(DateUtil.getFormatCurrentTime("yyyy-MM-dd HH:mm")) <= 0) {//过期数据
                        MLog.log("无效了");
                        viewHolder.setChecked(R.id.cb_time, false);
                    }
                }
            }
        };
        lvTimes.setAdapter(schedulerAdapter);
    }

}
