// Stand-in for the ad SDK (not served by any registry here): only the members this app calls; no network, ads are plain local views.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** A reward video that "plays" at once: show, complete, reward, close, each posted in order. */
public class TTRewardVideoAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String customScene) {
        final RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onAdShow();
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onVideoComplete();
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The reward is always reported verified with amount 0, whereas the real SDK
                // reports the outcome of the played video.
                l.onRewardVerify(true, 0, "", 0, "");
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onAdClose();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }
}
