/*
 * Stand-in for the Google Mobile Ads SDK's native ad (not rebuilt here): the type and its loaded
 * listener only; the stand-in loader never fills, so no instance is ever made.
 */
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract AdChoicesInfo getAdChoicesInfo();

    /**
     * What the AdChoices mark of an ad shows.
     */
    public abstract static class AdChoicesInfo {
    }

    public interface OnUnifiedNativeAdLoadedListener {

        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
