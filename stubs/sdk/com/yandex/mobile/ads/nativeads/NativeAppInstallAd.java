/*
 * Stand-in for the Yandex Mobile Ads SDK's app-install native ad (not rebuilt here): the type only; the
 * stand-in loader never fills.
 */
package com.yandex.mobile.ads.nativeads;

public interface NativeAppInstallAd extends NativeGenericAd {
}
