package com.gizwits.osdmosquito.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Colours the area behind a translucent status bar with a view as tall as the status bar, placed
 * at the top of the window's decor view above the content.
 */
public class SystemBarTintManager {

    private final View statusBarTintView;

    public SystemBarTintManager(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        int height = 0;
        // When the platform dimension is missing, the height stays 0 and the tint view takes no
        // space.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            height = activity.getResources().getDimensionPixelSize(resId);
        }
        statusBarTintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, height);
        params.gravity = Gravity.TOP;
        statusBarTintView.setLayoutParams(params);
        // Hidden until setStatusBarTintEnabled(true); the content padding below is applied even
        // so.
        statusBarTintView.setVisibility(View.GONE);
        // Added last, the view is drawn above the decor view's other children.
        decorView.addView(statusBarTintView);
        // The content starts below the tint view, so the view covers no title bar.
        activity.findViewById(android.R.id.content).setPadding(0, height, 0, 0);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setTintResource(int res) {
        // Takes a drawable or colour resource id.
        statusBarTintView.setBackgroundResource(res);
    }
}
