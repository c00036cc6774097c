/*
 * Opens the phone dialer with the hotline number shown in the tapped text view.
 */
package com.gizwits.osdmosquito.fragment;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import butterknife.OnClick;

import com.gizwits.osdmosquito.R;
import com.gizwits.osdmosquito.base.BaseFragment;
import com.gizwits.osdmosquito.delegate.AboutDelegate;

public class AboutFragment extends BaseFragment<AboutDelegate> {

    @OnClick(R.id.tv_hotline)
    public void hotline(TextView hotline) {
        // The tel: URI carries the view's text unchanged, so whatever the label shows is what gets
        // dialed. ACTION_DIAL only fills in the number.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotline.getText().toString()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
