/*
 * Static font cache keyed by asset path. get is synchronized on the class, so two callers asking
 * for a new path at once still create the font only once.
 */
package com.bralerix.logodesign.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates each asset font once and keeps it.
 */
public class TypefaceHelper {

    private static final Map<String, Typeface> cache = new HashMap<>();

    public static synchronized Typeface get(Context context, String assetPath) {
        // A path not seen before is created from the assets and stored; entries are never removed.
        Typeface typeface = cache.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            cache.put(assetPath, typeface);
        }
        return typeface;
    }
}
