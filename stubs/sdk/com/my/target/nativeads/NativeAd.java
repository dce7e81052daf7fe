/*
 * Stand-in for the myTarget SDK's native ad (not rebuilt here): every load ends, posted on the main
 * looper, in onNoAd of the listener set by then; with no ad loaded there is no banner and
 * registerView does nothing.
 */
package com.my.target.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.my.target.nativeads.banners.NativePromoBanner;

public final class NativeAd {

    private final int slotId;
    private final Context context;
    private NativeAdListener listener;

    public NativeAd(int slotId, Context context) {
        this.slotId = slotId;
        this.context = context;
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAd("No ad for slot " + slotId, this);
            }
        });
    }

    /**
     * Null: no ad has loaded.
     */
    public NativePromoBanner getBanner() {
        return null;
    }

    public void registerView(View view) {
    }

    public interface NativeAdListener {

        void onLoad(NativePromoBanner banner, NativeAd nativeAd);

        void onNoAd(String reason, NativeAd nativeAd);

        void onClick(NativeAd nativeAd);

        void onShow(NativeAd nativeAd);

        void onVideoPlay(NativeAd nativeAd);

        void onVideoPause(NativeAd nativeAd);

        void onVideoComplete(NativeAd nativeAd);
    }
}
