/*
 * Checks two helpers against fixed inputs.
 */
package com.bralerix.logodesign;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;

import com.bralerix.logodesign.util.BitmapUtil;
import com.bralerix.logodesign.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.GregorianCalendar;

/**
 * The rules the jobs rest on: the template's decode sample size and the ad cutoff date.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void sampleSizeIsTheLargestPowerOfTwoKeepingTheRequestedSize() {
        assertEquals(1, sampleSize(500, 700));
        assertEquals(1, sampleSize(1199, 1599));
        assertEquals(2, sampleSize(1200, 1600));
        // 4000 by 3000 halves once to 2000 by 1500. A further halving gives 1000 by 750, which is
        // below the 800 height, so 2 is the result.
        assertEquals(2, sampleSize(4000, 3000));
        assertEquals(4, sampleSize(2400, 3200));
        assertEquals(8, sampleSize(5000, 7000));
    }

    private static int sampleSize(int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the out dimensions are set, as a bounds-only decode would fill them, so no bitmap
        // is decoded.
        options.outWidth = width;
        options.outHeight = height;
        return BitmapUtil.calculateInSampleSize(options, 600, 800);
    }

    @Test
    public void dateIsUnixSecondsAndUnparsableIsZero() {
        long cutoff = new GregorianCalendar(2022, 5, 16).getTimeInMillis();
        // The helper returns seconds, so it is scaled to milliseconds. GregorianCalendar months
        // count from zero, so the month argument is one below the string's month.
        assertEquals(cutoff, DateUtil.commonChangeUnixDate("yyyy-MM-dd", "2022-06-16") * 1000L);
        assertEquals(0, DateUtil.commonChangeUnixDate("yyyy-MM-dd", "16/06/2022"));
    }
}
