/*
 * Sets up the feedback screen. initWidget titles the bar from the feedback string and watches the
 * content input, so that the submit button is enabled only while the input holds text.
 */
package com.gizwits.osdmosquito.delegate;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseDelegate;
import com.gizwits.osdmosquito.base.BaseViewTitle;

public class FeedbackDelegate extends BaseDelegate<BaseViewTitle> {
    @Bind(R.id.tv_commit)
    TextView tvCommit;// 提交
    @Bind(R.id.et_content)
    EditText etContent;// 内容

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initWidget() {
    	initBaseTitleBar(R.string.feedback);
        // The button state changes only on an edit, so before the first keystroke its state comes
        // from the layout, not from this watcher.
        etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // length() reads the whole text after the change. Deleting the last character
                // disables the button, and any non-empty text, even spaces, enables it.
                if (etContent.length() == 0) {
                    tvCommit.setEnabled(false);
                } else {
                    tvCommit.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

}
