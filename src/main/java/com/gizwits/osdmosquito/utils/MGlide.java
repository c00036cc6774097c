/*
 * Loads images into ImageViews through Glide with the application context, so loads are not tied
 * to an Activity. load skips a null or empty URL and leaves the view unchanged; loadCircle applies
 * GlideCircleTransform to a local file.
 */
package com.gizwits.osdmosquito.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gizwits.osdmosquito.MyApplication;
import com.garlanix.xmai_fast_lib.utils.MLog;

import java.io.File;

public class MGlide {
    public static void load(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            MLog.log("加载图片：" + url);
            Glide.with(MyApplication.getInstance().getApplicationContext())
                    .load(url)
                    .into(imageView);

        }
    }

    public static void loadCircle(File file, ImageView imageView) {
        Glide.with(MyApplication.getInstance().getApplicationContext())
                .load(file)
                .transform(new GlideCircleTransform(MyApplication.getInstance().getApplicationContext()))
                .into(imageView);
    }
}
