// Stand-in for the ad SDK (not served by any registry here): only the members this app calls; no network, ads are plain local views.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** One express ad whose view is a plain local TextView labelled as an ad. */
public class TTNativeExpressAd {

    private final Context context;
    private final AdSlot slot;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ExpressAdInteractionListener expressListener;
    private TextView expressView;
    private Dialog dislikeDialog;
    private Activity dislikeActivity;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTAppDownloadListener downloadListener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.expressListener = listener;
    }

    /** Posts onRenderSuccess, then onAdShow, to the listener set at the time of the call. */
    public void render() {
        // Rendering never fails here, so onRenderFail is never called, unlike the real SDK.
        final ExpressAdInteractionListener listener = expressListener;
        if (listener == null) {
            return;
        }
        final float width = slot == null ? 0f : slot.getExpressViewAcceptedWidth();
        final float height = slot == null ? 0f : slot.getExpressViewAcceptedHeight();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRenderSuccess(getExpressAdView(), width, height);
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(getExpressAdView(), getInteractionType());
            }
        });
    }

    public View getExpressAdView() {
        if (expressView == null) {
            int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
            TextView view = new TextView(context);
            view.setText("广告");
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.LTGRAY);
            view.setTextColor(Color.DKGRAY);
            view.setPadding(pad, pad, pad, pad);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExpressAdInteractionListener listener = expressListener;
                    if (listener != null) {
                        listener.onAdClicked(v, getInteractionType());
                    }
                }
            });
            expressView = view;
        }
        return expressView;
    }

    public int getInteractionType() {
        // Always the browser type here; in the real SDK it depends on the ad served.
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public DislikeInfo getDislikeInfo() {
        // A fixed list of three reasons here; the real SDK takes them from the served ad.
        List<FilterWord> words = new ArrayList<>();
        words.add(new FilterWord("1", "不感兴趣"));
        words.add(new FilterWord("2", "内容重复"));
        words.add(new FilterWord("3", "看过了"));
        return new DislikeInfo(words, new PersonalizationPrompt("个性化推荐"));
    }

    public void setDislikeDialog(Dialog dialog) {
        this.dislikeDialog = dialog;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        // Stored but never used here, so no dislike callback method ever fires, while the real SDK
        // calls it from its own dislike panel.
        this.dislikeActivity = activity;
        this.dislikeCallback = callback;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
