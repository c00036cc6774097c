package com.gizwits.osdmosquito.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Decoding and saving of images.
 */
public class BitmapUtils {

    /**
     * Decodes the file sampled down by powers of two until neither side exceeds maxSize px
     * (or as near as a power of two gets); null when the file is not an image.
     */
    public static Bitmap decodeFile(File file, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds only outWidth and outHeight are filled; no pixels are allocated.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sampleSize = 1;
        // maxSize must be above 0. Example: 4000x3000 with maxSize 1000 gives 2, then 4 (4000/4 is
        // still 1000), then stops at 4000/8 = 500, decoding 1000x750.
        while (options.outWidth / (sampleSize * 2) >= maxSize
                || options.outHeight / (sampleSize * 2) >= maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Writes the bitmap to filePath, as PNG when the path ends with .png, else as JPEG.
     */
    public static void compressBitmap(Bitmap bitmap, String filePath) {
        Bitmap.CompressFormat format = filePath.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filePath);
            // Quality 90 applies to JPEG; PNG is lossless and ignores it.
            bitmap.compress(format, 90, out);
            out.flush();
        } catch (IOException e) {
            // Errors are only printed; the caller gets no sign that the file was not written.
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
