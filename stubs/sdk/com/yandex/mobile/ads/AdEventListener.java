/*
 * Stand-in for the Yandex Mobile Ads SDK's banner listener (not rebuilt here): the stand-in banner
 * only ever calls onAdFailedToLoad.
 */
package com.yandex.mobile.ads;

public interface AdEventListener {

    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);

    abstract class SimpleAdEventListener implements AdEventListener {

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailedToLoad(AdRequestError error) {
        }
    }
}
