/*
 * Stand-in for the Yandex Mobile Ads SDK's native ad (not rebuilt here): the type only; the
 * stand-in loader never fills, so no ad is ever made.
 */
package com.yandex.mobile.ads.nativeads;

public interface NativeGenericAd {

    void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException;

    void loadImages();
}
