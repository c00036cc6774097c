/*
 * Feedback screen whose commit handler closes the activity once the content field holds any text.
 */
package com.gizwits.osdmosquito.activity;

import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.delegate.FeedbackDelegate;

/**
 * 反馈
 */
public class FeedbackActivity extends BaseActivity<FeedbackDelegate> {
    @Bind(R.id.et_content)
    EditText etContent;

    @OnClick(R.id.tv_commit)
    public void commit() {
        // Empty input leaves the screen open and shows no message.
        if (etContent.length() == 0) return;

        finish();
    }
}
