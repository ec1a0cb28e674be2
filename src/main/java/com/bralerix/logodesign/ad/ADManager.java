/*
 * One shared object: getInstance creates it on first use and returns the same one after that, so
 * the loader and video set here are seen on every screen. loadRewardVideoAd may only be called
 * once mTTAdNative is set. It asks for one ad, and mttRewardVideoAd and mIsLoaded are filled later
 * from the SDK callbacks.
 */
package com.bralerix.logodesign.ad;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Holds the app's ad loader and the reward video that saving and one-tap generating play first.
 * MainActivity creates mTTAdNative and preloads the first video.
 */
public class ADManager {

    private static final String TAG = "ADManager";
    private static ADManager instance;

    public TTAdNative mTTAdNative;
    public TTRewardVideoAd mttRewardVideoAd;
    /**
     * True once the video in mttRewardVideoAd is cached and can be shown.
     */
    public boolean mIsLoaded;

    public static ADManager getInstance() {
        if (instance == null) {
            instance = new ADManager();
        }
        return instance;
    }

    public void loadRewardVideoAd(Context context) {
        // Cleared first so a video from an earlier load is not reported ready while the new
        // request is still pending.
        mIsLoaded = false;
        AdSlot adSlot = new AdSlot.Builder()
                .setAdCount(1)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // On error mIsLoaded stays false and mttRewardVideoAd keeps whatever it held
                // before.
                Log.e(TAG, "Callback --> onError: " + code + ", " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.d(TAG, "Callback --> onRewardVideoAdLoad");
                // The ad object arrives before its video is cached; mIsLoaded only becomes true in
                // onRewardVideoCached.
                mttRewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "Callback --> onRewardVideoCached");
                mIsLoaded = true;
            }
        });
    }
}
