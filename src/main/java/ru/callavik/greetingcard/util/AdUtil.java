package ru.callavik.greetingcard.util;

import ru.callavik.greetingcard.net.models.adsmodel.AdNative;
import ru.callavik.greetingcard.net.models.adsmodel.AdsDetails;
import ru.callavik.greetingcard.util.ads.AdsUtil;

public class AdUtil {

    public static boolean showHomeNativeAds() {
        AdNative adsDetails = AdsUtil.getNativeAds();
        return adsActivated(adsDetails != null ? adsDetails.getHomeAd() : null);
    }

    public static boolean showCategoryNativeAds(boolean isNativeSupported, boolean isSearchScreen, boolean isNeedToShowAd) {
        AdNative adsDetails = AdsUtil.getNativeAds();
        AdsDetails categoryBannerAd = null;
        if (adsDetails != null) {
            // The search screen reuses the home ad settings instead of the category ones.
            categoryBannerAd = isSearchScreen ? adsDetails.getHomeAd() : adsDetails.getCategoryAd();
        }
        // The ad is shown only when isNeedToShowAd is false. Without native ad config, a null
        // details object is passed on to AdsUtil.
        return isNativeSupported && adsActivated(categoryBannerAd) && !isNeedToShowAd;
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
