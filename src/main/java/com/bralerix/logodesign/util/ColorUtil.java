/*
 * Builds colour strings from a fresh Random on each call.
 */
package com.bralerix.logodesign.util;

import java.util.Random;

public class ColorUtil {

    /**
     * A random opaque colour as "#RRGGBB".
     */
    public static String getRandColor() {
        // %06X zero-pads to six upper-case hex digits, so 255 gives #0000FF.
        return String.format("#%06X", new Random().nextInt(0x1000000));
    }
}
