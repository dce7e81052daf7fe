/*
 * Stand-in for the myTarget SDK's native-ad content (not rebuilt here): the type only; the
 * stand-in NativeAd never loads, so no banner is ever made.
 */
package com.my.target.nativeads.banners;

import android.graphics.Bitmap;

public abstract class NativePromoBanner {

    public abstract ImageData getImage();

    public abstract ImageData getIcon();

    public abstract String getTitle();

    public abstract String getAgeRestrictions();

    public abstract String getAdvertisingLabel();

    public abstract String getCtaText();

    /**
     * An image of the ad.
     */
    public abstract static class ImageData {

        public abstract Bitmap getBitmap();
    }
}
