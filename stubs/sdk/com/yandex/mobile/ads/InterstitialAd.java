/*
 * Stand-in for the Yandex Mobile Ads SDK's interstitial (not rebuilt here): every load ends,
 * posted on the main looper, in onInterstitialFailedToLoad (no fill); with no ad loaded, show does
 * nothing.
 */
package com.yandex.mobile.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private final Context context;
    private String blockId;
    private InterstitialEventListener interstitialEventListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setInterstitialEventListener(InterstitialEventListener interstitialEventListener) {
        this.interstitialEventListener = interstitialEventListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interstitialEventListener != null) {
                interstitialEventListener.onInterstitialFailedToLoad(
                        new AdRequestError("No ad for block " + blockId));
            }
        });
    }

    public void show() {
        Log.w("InterstitialAd", "show: no ad loaded for block " + blockId);
    }
}
