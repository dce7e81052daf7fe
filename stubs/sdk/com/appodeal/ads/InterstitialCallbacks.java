/*
 * Stand-in for the Appodeal SDK's interstitial callbacks (not rebuilt here): the stand-in only ever
 * calls onInterstitialFailedToLoad.
 */
package com.appodeal.ads;

public interface InterstitialCallbacks {

    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShowFailed();

    void onInterstitialShown();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
