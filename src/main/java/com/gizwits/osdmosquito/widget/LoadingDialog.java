/*
 * Shows a loading spinner. The rotation animation is loaded once in the constructor, onCreate sets
 * the layout and finds the spinner image, show starts the spin and dismiss stops it.
 */
package com.gizwits.osdmosquito.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.gizwits.osdmosquito.R;

public class LoadingDialog extends Dialog {

    private Animation mAnimation ;
    private ImageView iv_loading;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);

        mAnimation = AnimationUtils.loadAnimation(context,R.anim.loading_rotate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // A touch outside does not close the dialog; the back key still cancels it through the
        // default onBackPressed.
        setCanceledOnTouchOutside(false);

        iv_loading = (ImageView) findViewById(R.id.iv_loading);
    }


    @Override
    public void show() {
        // super.show runs onCreate on the first call, which sets iv_loading before the animation
        // starts on it.
        super.show();

        iv_loading.startAnimation(mAnimation);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // On a dialog that has never been shown, iv_loading is still null and has nothing to stop.
        if (iv_loading != null) {
            iv_loading.clearAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
