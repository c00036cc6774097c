package com.gizwits.osdmosquito;

import android.os.Environment;

import java.io.File;

/**
 * App-wide values.
 */
public class Constant {

    /**
     * Set after registering so MainActivity offers the shop once.
     */
    public static boolean isShowShop = false;

    /**
     * Folder on the sdcard for cropped head images.
     */
    public static final String SDCARD_CACHE_IMG_PATH = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "mosquito" + File.separator + "images" + File.separator;
}
