/*
 * Shows the signed-in user's info screen. initWidget titles the bar, fills tv_phone from the
 * current user, and loads a stored head image into the head icon as a circle. The image path is
 * saved in shared preferences under the user's uid followed by "head_icon", so each account keeps
 * its own image.
 */
package com.gizwits.osdmosquito.delegate;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.osdmosquito.MyApplication;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseViewTitle;
import com.gizwits.osdmosquito.utils.MGlide;
import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

import java.io.File;

public class PersonalInfoDelegate extends BaseViewDelegate<BaseViewTitle> {
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.rl_edit_head)
    RelativeLayout rlEditHead;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.rl_edit_pwd)
    RelativeLayout rlEditPwd;
    @Bind(R.id.tv_logout)
    TextView tvLogout;
    @Bind(R.id.iv_head_icon)
    public ImageView ivHeadIcon;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initWidget() {
        initBaseTitleBar(mContext.getString(R.string.user_info));
        // Both this line and the next call getCurrUser, so a current user must be set before this
        // screen is built.
        tvPhone.setText(MyApplication.getInstance().getCurrUser().getPhone());
        String headIcon = SharedPreferencesHelper.getInstance(mContext).getStringValue(MyApplication.getInstance().getCurrUser().getUid() + "head_icon");
        // An empty or absent path leaves the layout's own icon in place; otherwise MGlide loads
        // the file into ivHeadIcon as a circle.
        if (!TextUtils.isEmpty(headIcon)) {
            MGlide.loadCircle(new File(headIcon), ivHeadIcon);
        }
    }
}
