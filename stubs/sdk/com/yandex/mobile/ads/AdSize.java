/*
 * Stand-in for the Yandex Mobile Ads SDK's banner size (not rebuilt here): only the flexible size,
 * which fills the width of its container.
 */
package com.yandex.mobile.ads;

public final class AdSize {

    private static final AdSize FLEXIBLE = new AdSize();

    private AdSize() {
    }

    public static AdSize flexibleSize() {
        return FLEXIBLE;
    }
}
