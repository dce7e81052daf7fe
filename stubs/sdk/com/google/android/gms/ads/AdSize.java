/*
 * Stand-in for the Google Mobile Ads SDK's banner size (not rebuilt here): a width and height in
 * dp, -1 meaning the full width and -2 a height chosen by the SDK.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    /**
     * Height of the stand-in's anchored banners, in dp.
     */
    private static final int ANCHORED_BANNER_HEIGHT = 50;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, ANCHORED_BANNER_HEIGHT);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
