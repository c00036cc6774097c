/*
 * Drives the main screen's bottom tabs. initWidget adds four fragments to fl_content in one
 * transaction with only the device fragment shown, then wires the radio group so a tab either
 * swaps the visible fragment or, for the shop tab, opens an external view. currFragment records
 * what is on display; showFragment sets it and checkCurrRadio reads it back to reselect the
 * matching button. checkTip shows the rl_tip overlay only while a stored flag is unset. mContext
 * must be a FragmentActivity, since both transactions cast it.
 */
package com.gizwits.osdmosquito.delegate;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.fragment.AboutFragment;
import com.gizwits.osdmosquito.fragment.DeviceFragment;
import com.gizwits.osdmosquito.fragment.PersonalFragment;
import com.gizwits.osdmosquito.fragment.ShopFragment;
import com.gizwits.osdmosquito.service.UserService;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;
import com.garlanix.xmai_fast_lib.utils.MLog;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

public class MainDelegate extends AppDelegate {
    @Bind(R.id.cb_device)
    RadioButton cbDevice;
    @Bind(R.id.cb_shop)
    public RadioButton cbShop;
    @Bind(R.id.cb_about)
    RadioButton cbAbout;
    @Bind(R.id.cb_personal)
    RadioButton cbPersonal;
    @Bind(R.id.rg_bottom)
    RadioGroup rgBottom;
    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.rl_tip)
    RelativeLayout rlTip;
    public DeviceFragment deviceFragment;
    PersonalFragment personalFragment;
    AboutFragment aboutFragment;
    ShopFragment shopFragment;
    /**
     * Holds the four tabs for showFragment to walk; only identity matters, so the index order need
     * not match the order they were added.
     */
    Fragment[] fragments;
    Fragment currFragment;


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initWidget() {
        fragments = new Fragment[4];
        deviceFragment = new DeviceFragment();
        personalFragment = new PersonalFragment();
        shopFragment = new ShopFragment();
        aboutFragment = new AboutFragment();
        //初始化FragmentTransaction
        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, deviceFragment)
                .add(R.id.fl_content, personalFragment)
                .add(R.id.fl_content, shopFragment)
                .add(R.id.fl_content, aboutFragment)
                .show(deviceFragment).hide(personalFragment).hide(shopFragment).hide(aboutFragment).commit();
        fragments[0] = deviceFragment;
        fragments[1] = shopFragment;
        fragments[2] = aboutFragment;
        fragments[3] = personalFragment;
        currFragment = deviceFragment;
        rgBottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Device and personal tabs switch only when UserService.checkUser returns true;
                // about switches unconditionally.
                switch (id) {
                    case R.id.cb_device:
                        if (UserService.checkUser(mContext)) {
                            showFragment(deviceFragment);
                        }
                        break;
                    case R.id.cb_shop:
                        // The shop tab launches a view intent instead of a fragment, then
                        // checkCurrRadio reselects the button of the fragment still shown.
                        // Example: from the about tab, tapping shop leaves currFragment as
                        // aboutFragment, so cbAbout is checked again, which re-enters this
                        // listener and re-shows the same fragment.
                        Uri uri = Uri.parse("https://shop.example/index.htm");
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        mContext.startActivity(it);
                        checkCurrRadio();
                        break;
                    case R.id.cb_about:
                        showFragment(aboutFragment);
                        break;
                    case R.id.cb_personal:
                        if (UserService.checkUser(mContext)) {
                            showFragment(personalFragment);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Builds one transaction that shows the given fragment and hides the other three, so one tab
     * is visible after commit. commitAllowingStateLoss lets the switch run even after the activity
     * has saved its state, though that change is then not kept in the saved state.
     */
    private void showFragment(Fragment fragment) {
        currFragment = fragment;
        FragmentTransaction ft = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == fragment) {

                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
        }
        ft.commitAllowingStateLoss();
    }

    public void checkCurrRadio() {
        if (currFragment == deviceFragment) {
            cbDevice.setChecked(true);
        } else if (currFragment == shopFragment) {
            cbShop.setChecked(true);
        } else if (currFragment == aboutFragment) {
            cbAbout.setChecked(true);
        } else {
            // Any other currFragment, personalFragment included, falls back to cbPersonal.
            cbPersonal.setChecked(true);
        }
    }

    public void checkTip() {
        boolean hasTip = SharedPreferencesHelper.getInstance(mContext).getBooleanValue("deviceTip");
        MLog.log("是否提醒过：" + hasTip);
        // The flag is written true before the overlay is shown, so the overlay appears on one call
        // only; tapping it hides it.
        if (!hasTip) {
            SharedPreferencesHelper.getInstance(mContext).putBooleanValue("deviceTip", true);
            rlTip.setVisibility(View.VISIBLE);
            rlTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlTip.setVisibility(View.GONE);
                }
            });
        }
    }
}
