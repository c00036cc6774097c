/*
 * Sets up the language screen with the activity_language layout and a title bar whose left button
 * is hidden.
 */
package com.gizwits.osdmosquito.delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseDelegate;
import com.gizwits.osdmosquito.base.BaseViewTitle;

public class LanguageDelegate extends BaseDelegate<BaseViewTitle> {

    @Bind(R.id.tv_next)
    TextView tvNext;// 下一步

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void initWidget() {
        // The title is a fixed literal that carries both the Chinese and the English word, so it
        // does not change with the locale's string resources.
        initBaseTitleBar("语言(Language)");
        tvBaseBarLeft.setVisibility(View.GONE);

    }


}
