/*
 * Stand-in for the Google Mobile Ads SDK's ad listener (not rebuilt here): the app overrides what
 * it needs; the stand-in ads only ever call onAdFailedToLoad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
