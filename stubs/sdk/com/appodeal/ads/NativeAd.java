/*
 * Stand-in for the Appodeal SDK's native ad (not rebuilt here): the type only; the stand-in never
 * caches an ad.
 */
package com.appodeal.ads;

public interface NativeAd {
}
