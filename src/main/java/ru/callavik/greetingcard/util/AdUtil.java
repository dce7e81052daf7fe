package ru.callavik.greetingcard.util;

import ru.callavik.greetingcard.net.models.adsmodel.AdNative;
import ru.callavik.greetingcard.net.models.adsmodel.AdsDetails;
import ru.callavik.greetingcard.util.ads.AdsUtil;

public class AdUtil {

    public static boolean showHomeNativeAds() {
        AdNative nativeAds = AdsUtil.getNativeAds();
        return adsActivated(nativeAds != null ? nativeAds.getHomeAd() : null);
    }

    public static boolean showCategoryNativeAds(boolean isNativeSupported, boolean isHomePage, boolean isFavoritePage) {
        AdNative nativeAds = AdsUtil.getNativeAds();
        AdsDetails nativeAdDetails = null;
        if (nativeAds != null) {
            // The home page uses the home ad settings instead of the category ones.
            nativeAdDetails = isHomePage ? nativeAds.getHomeAd() : nativeAds.getCategoryAd();
        }
        // The ad is never shown on the favorites page. Without native ad config, a null details
        // object is passed on to AdsUtil.
        return isNativeSupported && adsActivated(nativeAdDetails) && !isFavoritePage;
    }

    /**
     * True when any of the four networks gives a non-empty value.
     */
    private static boolean adsActivated(AdsDetails adsDetails) {
        return StringUtil.isNotNullOrEmpty(AdsUtil.showAds(adsDetails, "google"))
                || StringUtil.isNotNullOrEmpty(AdsUtil.showAds(adsDetails, "yandex"))
                || StringUtil.isNotNullOrEmpty(AdsUtil.showAds(adsDetails, "appodeal"))
                || StringUtil.isNotNullOrEmpty(AdsUtil.showAds(adsDetails, "mailru"));
    }
}
