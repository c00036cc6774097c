/*
 * Builds the personal centre screen. initWidget sets the title bar with its left item hidden, then
 * fills lv_personal with three fixed entries: temperature unit, system language and feedback. Each
 * entry pairs an icon resource with a label string. The adapter inflates item_personal for every
 * row and shows the label with its icon to the left of the text.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.gizwits.osdmosquito.bean.PersonalItem;
import com.garlanix.xmai_fast_lib.baseadapter.BaseListViewAdapter;
import com.garlanix.xmai_fast_lib.baseadapter.BaseViewHolder;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;

public class PersonalDelegate extends BaseViewDelegate<BaseViewTitle> {
    @Bind(R.id.tv_edit_info)
    TextView tvEditInfo;
    @Bind(R.id.lv_personal)
    ListView lvPersonal;
    @Bind(R.id.tv_account)
    TextView tvAccount;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initWidget() {
        initBaseTitleBar(R.string.personal_central);
        // Hidden after initBaseTitleBar, so this screen's title bar shows no left item.
        tvBaseBarLeft.setVisibility(View.GONE);
        List<PersonalItem> personalItems = new ArrayList<>();
        personalItems.add(new PersonalItem(R.mipmap.pc_temperature,getString(R.string.temp_unit)));
        personalItems.add(new PersonalItem(R.mipmap.pc_language,getString(R.string.system_language)));
        personalItems.add(new PersonalItem(R.mipmap.pc_opinion,getString(R.string.feedback)));
        lvPersonal.setAdapter(new BaseListViewAdapter<PersonalItem>(personalItems) {
            @Override
            protected int bindLayoutId(int position) {
                return R.layout.item_personal;
            }

            @Override
            protected void initView(PersonalItem data, BaseViewHolder viewHolder) {
                // The icon id goes in the left slot of setCompoundDrawablesWithIntrinsicBounds;
                // the zeros leave the top, right and bottom slots empty.
                viewHolder.setText(R.id.tv_label, data.getLabel())
                        .setCompoundDrawablesWithIntrinsicBounds(R.id.tv_label, data.getIcon(), 0, 0, 0);
            }
        });
    }
}
