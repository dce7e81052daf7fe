/*
 * Serves as the root of the ads options tree. Every getter substitutes a new empty object for a
 * missing branch, so a chain like getBanner().getHomeAd().getTop().getFirstAd() never meets a null
 * object, though the leaf strings may be null.
 */
package ru.callavik.greetingcard.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdOpts {

    @Expose
    @SerializedName("banner")
    private AdBanner banner;

    @Expose
    @SerializedName("interstitial")
    private AdInterstitial interstitial;

    @Expose
    @SerializedName("native")
    private AdNative nativeAds;

    public AdBanner getBanner() {
        // The fallback is not stored, so each call returns a different empty instance and changes
        // made to it are lost.
        return (banner == null) ? new AdBanner() : banner;
    }

    public AdInterstitial getInterstitial() {
        return (interstitial == null) ? new AdInterstitial() : interstitial;
    }

    public AdNative getNativeAds() {
        return (nativeAds == null) ? new AdNative() : nativeAds;
    }
}
