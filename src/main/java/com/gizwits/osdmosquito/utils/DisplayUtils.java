package com.gizwits.osdmosquito.utils;

import android.content.Context;

/**
 * Screen unit conversion.
 */
public class DisplayUtils {

    /**
     * dp to px for the screen density of the context.
     */
    public static float dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The 0.5 makes a later int cast round: 11 dp at density 1.5 gives 17.0, cast to 17 rather
        // than 16.
        return dpValue * scale + 0.5f;
    }
}
