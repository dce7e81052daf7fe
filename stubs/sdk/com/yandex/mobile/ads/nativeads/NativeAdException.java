/*
 * Stand-in for the Yandex Mobile Ads SDK's error when an ad cannot be bound to its views (not
 * rebuilt here).
 */
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {

    public NativeAdException(String message) {
        super(message);
    }
}
