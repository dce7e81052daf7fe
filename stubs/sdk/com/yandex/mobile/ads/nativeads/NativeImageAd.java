/*
 * Stand-in for the Yandex Mobile Ads SDK's image native ad (not rebuilt here): the type only; the
 * stand-in loader never fills.
 */
package com.yandex.mobile.ads.nativeads;

public interface NativeImageAd extends NativeGenericAd {
}
