/*
 * Stand-in for the Appodeal SDK (not rebuilt here): it keeps which ad types are initialized, but
 * never caches an ad. Each cache request ends, posted on the main looper, in the failed-to-load
 * callback of every requested type, given to the callbacks set by then; show shows nothing, as
 * nothing is cached, and the banner view stays empty.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

public final class Appodeal {

    /**
     * Ad types; they are bit flags, so one call can name several.
     */
    public static final int INTERSTITIAL = 1;
    public static final int BANNER_VIEW = 2;
    public static final int NATIVE = 4;

    private static final String TAG = "Appodeal";

    private static int initializedTypes;
    private static NativeCallbacks nativeCallbacks;
    private static BannerCallbacks bannerCallbacks;
    private static InterstitialCallbacks interstitialCallbacks;

    private Appodeal() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean hasConsent) {
        initializedTypes |= adTypes;
        Log.d(TAG, "initialized ad types " + adTypes);
    }

    public static boolean isInitialized(int adType) {
        return (initializedTypes & adType) == adType;
    }

    public static void cache(Activity activity, int adTypes) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialFailedToLoad();
            }
            if ((adTypes & BANNER_VIEW) != 0 && bannerCallbacks != null) {
                bannerCallbacks.onBannerFailedToLoad();
            }
            if ((adTypes & NATIVE) != 0 && nativeCallbacks != null) {
                nativeCallbacks.onNativeFailedToLoad();
            }
        });
    }

    /**
     * Nothing is ever cached, so the list is empty.
     */
    public static List<NativeAd> getNativeAds(int count) {
        return Collections.emptyList();
    }

    /**
     * A new, empty view each time, so each container can hold its own.
     */
    public static View getBannerView(Activity activity) {
        return new FrameLayout(activity);
    }

    /**
     * Nothing is cached, so nothing is shown (false).
     */
    public static boolean show(Activity activity, int adTypes, String placement) {
        Log.d(TAG, "show: nothing cached for ad types " + adTypes + ", placement " + placement);
        return false;
    }

    /**
     * Nothing is cached, so there is nothing to destroy.
     */
    public static void destroy(int adTypes) {
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    /**
     * The settings below change nothing in the stand-in: it caches only on cache(), shows nothing,
     * and asks for no permission.
     */
    public static void setAutoCache(int adTypes, boolean autoCache) {
    }

    public static void setSmartBanners(boolean smartBanners) {
    }

    public static void setTesting(boolean testing) {
    }

    public static void disableLocationPermissionCheck() {
    }

    public static void disableWriteExternalStoragePermissionCheck() {
    }
}
