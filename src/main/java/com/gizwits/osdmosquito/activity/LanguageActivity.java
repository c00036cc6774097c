/*
 * Language chooser that applies the picked language, saves it and a "hasChooseLanguage" flag in
 * shared preferences, then opens the login screen.
 */
package com.gizwits.osdmosquito.activity;

import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.delegate.LanguageDelegate;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

/**
 * 语言选择
 */
public class LanguageActivity extends BaseActivity<LanguageDelegate> {

    @Bind(R.id.rb_chinese)
    RadioButton rbChinese;
    @Bind(R.id.rb_english)
    RadioButton rbEnglish;

    @OnClick(R.id.tv_next)
    public void next() {
        // Only the Chinese button is tested, so any other state, including neither button checked,
        // selects "en".
        if (rbChinese.isChecked()) {
            switchLanguage("ch");
            SharedPreferencesHelper.getInstance(getApplicationContext()).putStringValue("language", "ch");
        } else {
            switchLanguage("en");
            SharedPreferencesHelper.getInstance(getApplicationContext()).putStringValue("language", "en");
        }
        // The flag is written for both choices, after the language key and before the login screen
        // is started.
        SharedPreferencesHelper.getInstance(getApplicationContext()).putBooleanValue("hasChooseLanguage", true);
        startActivity(LoginActivity.class, true);
    }
}
