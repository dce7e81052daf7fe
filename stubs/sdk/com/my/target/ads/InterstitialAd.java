/*
 * Stand-in for the myTarget SDK's interstitial (not rebuilt here): every load ends, posted on the
 * main looper, in onNoAd; with no ad loaded, show does nothing.
 */
package com.my.target.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {

    private final int slotId;
    private final Context context;
    private InterstitialAdListener listener;

    public InterstitialAd(int slotId, Context context) {
        this.slotId = slotId;
        this.context = context;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAd("No ad for slot " + slotId, this);
            }
        });
    }

    public void show() {
        Log.w("InterstitialAd", "show: no ad loaded for slot " + slotId);
    }

    public interface InterstitialAdListener {

        void onLoad(InterstitialAd interstitialAd);

        void onNoAd(String reason, InterstitialAd interstitialAd);

        void onClick(InterstitialAd interstitialAd);

        void onDismiss(InterstitialAd interstitialAd);

        void onDisplay(InterstitialAd interstitialAd);

        void onVideoCompleted(InterstitialAd interstitialAd);
    }
}
