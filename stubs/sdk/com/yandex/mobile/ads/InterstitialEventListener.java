/*
 * Stand-in for the Yandex Mobile Ads SDK's interstitial listener (not rebuilt here): the stand-in
 * interstitial only ever calls onInterstitialFailedToLoad.
 */
package com.yandex.mobile.ads;

public interface InterstitialEventListener {

    void onInterstitialLoaded();

    void onInterstitialFailedToLoad(AdRequestError error);

    void onInterstitialDismissed();

    void onAdClosed();

    abstract class SimpleInterstitialEventListener implements InterstitialEventListener {

        @Override
        public void onInterstitialLoaded() {
        }

        @Override
        public void onInterstitialFailedToLoad(AdRequestError error) {
        }

        @Override
        public void onInterstitialDismissed() {
        }

        @Override
        public void onAdClosed() {
        }
    }
}
