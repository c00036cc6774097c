/*
 * Builds the device control screen as a three-page ViewPager of heating, night-light and safety
 * fragments, with a radio navigation bar and a title that follows the page. initWidget creates the
 * fragments and wires the adapter and the page listener. It then titles the bar from the current
 * device and checks the first-run tip. The listener also reaches into the heating fragment's
 * viewDelegate to pause its water view.
 */
package com.gizwits.osdmosquito.delegate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.gizwits.osdmosquito.MyApplication;
import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.fragment.ControlHeatingFragment;
import com.gizwits.osdmosquito.fragment.ControlNightLightFragment;
import com.gizwits.osdmosquito.fragment.ControlSafetyFragment;
import com.garlanix.xmai_fast_lib.mvvm.view.AppDelegate;
import com.garlanix.xmai_fast_lib.utils.MLog;
import com.garlanix.xmai_fast_lib.utils.SharedPreferencesHelper;

public class ControlDelegate extends AppDelegate {
	@Bind(R.id.tvBaseBarLeft)
	TextView tvBaseBarLeft;
	@Bind(R.id.tvBaseBarTitle)
	TextView tvBaseBarTitle;
	@Bind(R.id.tvBaseBarRight)
	TextView tvBaseBarRight;
	@Bind(R.id.rl_title)
	RelativeLayout rlTitle;
	@Bind(R.id.tv_temp)
	TextView tvTemp;
	@Bind(R.id.vp_control)
	ViewPager vpControl;
	@Bind(R.id.rg_navi)
	RadioGroup rgNavi;
	@Bind(R.id.rl_tip)
	FrameLayout rlTip;
	@Bind(R.id.iv_tip)
	ImageView ivTip;

	/**
	 * The adapter returns these same instances, so index i is always page i.
	 */
	public Fragment[]fragments;
	@Override
	public int getRootLayoutId() {
		return R.layout.activity_control;
	}

	@Override
	public void initWidget() {
		fragments=new Fragment[3];
		fragments[0]=new ControlHeatingFragment();
		fragments[1]=new ControlNightLightFragment();
		fragments[2]=new ControlSafetyFragment();


		// A limit of 3 with only three pages keeps every fragment alive off screen, so none is
		// rebuilt when swiping back.
		vpControl.setOffscreenPageLimit(3);
		vpControl.setAdapter(new FragmentPagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments[position];
			}

			@Override
			public int getCount() {
				return fragments.length;
			}
		});
		vpControl.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				((RadioButton) rgNavi.getChildAt(position)).setChecked(true);
				switch (position) {
					case 0:
						// TextUtils.isEmpty treats both a null and an empty alias as missing, so
						// either falls back to the product name.
						if(TextUtils.isEmpty(MyApplication.getInstance().getCurrDevice().getAlias()))
							tvBaseBarTitle.setText(MyApplication.getInstance().getCurrDevice().getProductName());
						else
							tvBaseBarTitle.setText(MyApplication.getInstance().getCurrDevice().getAlias());
						// Only the heating page shows the right title-bar view; pages 1 and 2 hide
						// it.
						tvBaseBarRight.setVisibility(View.VISIBLE);
						break;
					case 1:
						tvBaseBarTitle.setText(R.string.night_light_set);
						tvBaseBarRight.setVisibility(View.GONE);
						break;
					case 2:
						tvBaseBarTitle.setText(R.string.safety_set);
						tvBaseBarRight.setVisibility(View.GONE);
						break;
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// pause the water animation while dragging, resume when idle on the first page
				if(((ControlHeatingFragment)fragments[0]).viewDelegate!=null){
					// The animation resumes only when the pager settles on page 0.
					if(state==ViewPager.SCROLL_STATE_DRAGGING){
						((ControlHeatingFragment)fragments[0]).viewDelegate.wvWater.setPause(true);
					}else if(state==ViewPager.SCROLL_STATE_IDLE){
						// For example, a drag from page 0 to page 1 pauses the view when dragging
						// starts. It stays paused while idle on page 1 and resumes only after the
						// pager settles back on page 0.
						if(vpControl.getCurrentItem()==0) {
							((ControlHeatingFragment) fragments[0]).viewDelegate.wvWater.setPause(false);
						}
					}
				}

			}
		});
		// The first page's title is set here directly. With no current device, the title keeps
		// whatever the layout provides.
		if(MyApplication.getInstance().getCurrDevice()!=null){
			if(TextUtils.isEmpty(MyApplication.getInstance().getCurrDevice().getAlias()))
				tvBaseBarTitle.setText(MyApplication.getInstance().getCurrDevice().getProductName());
			else
				tvBaseBarTitle.setText(MyApplication.getInstance().getCurrDevice().getAlias());
		}
		((RadioButton) rgNavi.getChildAt(0)).setChecked(true);
		checkTip();
	}

	// shows the guide overlay only the first time
	private void checkTip() {
		// The flag is written true before the overlay appears, so the next visit skips the tip
		// even if the user never taps it.
		boolean tip=SharedPreferencesHelper.getInstance(mContext).getBooleanValue("controlTip");
		MLog.log("是否提醒过："+tip);
		if(!tip){
			SharedPreferencesHelper.getInstance(mContext).putBooleanValue("controlTip",true);
			rlTip.setVisibility(View.VISIBLE);
			ivTip.setVisibility(View.VISIBLE);
			// The tap handler is attached only on the run that shows the tip, and it hides both
			// the container and the image.
			rlTip.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					rlTip.setVisibility(View.GONE);
					ivTip.setVisibility(View.GONE);
				}
			});
		}
	}

}
