/*
 * Stand-in for the Yandex Mobile Ads SDK's content native ad (not rebuilt here): the type only; the
 * stand-in loader never fills.
 */
package com.yandex.mobile.ads.nativeads;

public interface NativeContentAd extends NativeGenericAd {
}
