/*
 * Personal settings screen that shows the logged-in user's phone number and avatar and turns list
 * taps into actions. Views and both handlers are wired by the binder, so the annotated fields and
 * methods must stay non-private. onResume rereads the current user from MyApplication on every
 * return to the screen, so edits made in PersonalInfoActivity show up without any callback.
 * Choosing a language saves it, switches the host activity's language and then restarts
 * MainActivity.
 */
package com.gizwits.osdmosquito.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.gizwits.osdmosquito.MyApplication;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.activity.FeedbackActivity;
import com.gizwits.osdmosquito.activity.MainActivity;
import com.gizwits.osdmosquito.activity.PersonalInfoActivity;
import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.base.BaseFragment;
import com.gizwits.osdmosquito.delegate.PersonalDelegate;
import com.gizwits.osdmosquito.utils.DialogUtils;
import com.gizwits.osdmosquito.utils.MGlide;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

import java.io.File;
import java.util.Locale;

import rx.functions.Action1;

public class PersonalFragment extends BaseFragment<PersonalDelegate> {


    @Bind(R.id.tv_account)
    TextView tvAccount;
    @Bind(R.id.iv_head_icon)
    ImageView ivHeadIcon;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.tv_edit_info)
    public void editInfo() {
        startActivity(PersonalInfoActivity.class, false);
    }

    /**
     * Positions follow the order of the list rows: 0 opens the temperature dialog, 1 the language
     * dialog, 2 the feedback screen; any other position does nothing.
     */
    @OnItemClick(R.id.lv_personal)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                DialogUtils.showTempDialog(getActivity());
                break;
            case 1:
                // The current configuration locale is passed in so the dialog can show which
                // language is active.
                DialogUtils.showLanguageDialog(getActivity(), getResources().getConfiguration().locale, new Action1<Locale>() {
                    @Override
                    public void call(Locale locale) {
                        // Only Locale.ENGLISH selects "en"; any other choice from the dialog falls
                        // through to "ch".
                        if (locale == Locale.ENGLISH) {
                            SharedPreferencesHelper.getInstance(getActivity()).putStringValue("language", "en");
                            ((BaseActivity) getActivity()).switchLanguage("en");
                        } else {
                            SharedPreferencesHelper.getInstance(getActivity()).putStringValue("language", "ch");
                            ((BaseActivity) getActivity()).switchLanguage("ch");
                        }
                        startActivity(MainActivity.class, true);
                    }
                });
                break;
            case 2:
                startActivity(FeedbackActivity.class, false);
                break;
        }
    }


    /**
     * Runs on every resume, not only the first one, so account details are always refreshed when
     * the user comes back from editing them.
     */
    @Override
    public void onResume() {
        super.onResume();
        // With no logged-in user the views keep whatever they last showed.
        if (MyApplication.getInstance().getCurrUser() != null) {
            tvAccount.setText(MyApplication.getInstance().getCurrUser().getPhone());
            // The key is the user id followed by "head_icon", e.g. uid "abc" reads key
            // "abchead_icon", so each account on the phone keeps its own avatar path.
            String headIcon = SharedPreferencesHelper.getInstance(getActivity().getApplicationContext()).getStringValue(MyApplication.getInstance().getCurrUser().getUid() + "head_icon");
            // An empty or missing path leaves the current image in place instead of loading a
            // missing file.
            if (!TextUtils.isEmpty(headIcon)) {
                MGlide.loadCircle(new File(headIcon), ivHeadIcon);
            }

        }
    }
}
