/*
 * Works out a decode down-scale factor from bounds already read into options.
 */
package com.bralerix.logodesign.util;

import android.graphics.BitmapFactory;

public class BitmapUtil {

    /**
     * The largest power of two that, as inSampleSize, keeps the image at least reqWidth wide and
     * reqHeight high (1 when it is smaller already).
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // Example: a 4000x3000 image with reqWidth 1000 and reqHeight 700 passes for 2 and then 4.
        // At 8 the width would be 500, so 4 is returned.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
