/*
 * Builds banner and interstitial ads from the ads section of the app config. It chooses Google
 * Mobile Ads, Yandex, Appodeal or the "mailru" provider (handled by MailRuAdUtil) according to
 * each slot's mode string. Callers go through replaceAds, which picks the first or second
 * configured ad, and then setupBannerAds or setupInterstitialAds, which hand off to one
 * per-provider setup method. Interstitial state lives in public static fields shared with
 * MailRuAdUtil and SetupInterstitialAdsUtil: loadInterstitial sets interstitialLoadIsRunning,
 * provider callbacks clear it and set interstitialIsLoaded, and CURRENT_PROVIDER records which
 * static ad object openInterstitial should show. A banner load from any provider emits true on
 * publishSubjectIsLoaded, and Appodeal setup goes through initAppodeal, which initializes and
 * caches each ad type once.
 */
package ru.callavik.greetingcard.util.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.appodeal.ads.InterstitialCallbacks;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.yandex.mobile.ads.AdEventListener;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.InterstitialAd;
import com.yandex.mobile.ads.InterstitialEventListener;

import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;

import ru.callavik.greetingcard.net.models.ConfigDTO;
import ru.callavik.greetingcard.net.models.adsmodel.AdBanner;
import ru.callavik.greetingcard.net.models.adsmodel.AdClientId;
import ru.callavik.greetingcard.net.models.adsmodel.AdDetails;
import ru.callavik.greetingcard.net.models.adsmodel.AdInterstitial;
import ru.callavik.greetingcard.net.models.adsmodel.AdNative;
import ru.callavik.greetingcard.net.models.adsmodel.AdOpts;
import ru.callavik.greetingcard.net.models.adsmodel.AdsDTO;
import ru.callavik.greetingcard.net.models.adsmodel.AdsDetails;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.CrashlyticsUtils;
import ru.callavik.greetingcard.util.GlobalConst;
import ru.callavik.greetingcard.util.SizingUtility;
import ru.callavik.greetingcard.util.StringUtil;

public class AdsUtil {
    /**
     * Set by setupInterstitialGoogle and shown by openInterstitial when CURRENT_PROVIDER is
     * "google"; each Google setup replaces it with a new object, and yandexInterstitialAd below
     * follows the same pattern for "yandex".
     */
    public static PublisherInterstitialAd googleInterstitialAd;
    public static InterstitialAd yandexInterstitialAd;
    /**
     * Holds the provider whose interstitial was set up most recently ("google", "yandex", "mailru"
     * or "appodeal"); it stays empty until the first setup, and openInterstitial shows nothing
     * while it is empty.
     */
    public static String CURRENT_PROVIDER = "";

    /**
     * True from the start of loadInterstitial until a load or failure callback clears it, or until
     * setupInterstitialAds finds nothing to load; while it is true, loadInterstitial starts no
     * other load.
     */
    public static boolean interstitialLoadIsRunning;
    /**
     * Only a provider's load callback sets this true; loadInterstitial resets it to false before
     * each new load, and openInterstitial shows nothing while it is false.
     */
    public static boolean interstitialIsLoaded;
    /**
     * Passed to replaceAds and replaced by its result, so successive interstitial loads alternate
     * between the first and second configured ad, starting with the first.
     */
    public static boolean interstitialReplacer = true;
    /**
     * Emits true each time a banner from any provider finishes loading; interstitials never emit
     * on it.
     */
    public static PublishSubject<Boolean> publishSubjectIsLoaded = PublishSubject.create();

    public static int countClicks = 0;
    /**
     * SetupInterstitialAdsUtil.needToShow returns false while this is true.
     */
    public static boolean isTimerValid = false;

    /**
     * Returns null when the config has no ads section; each getter below calls it twice, once to
     * test the result and once to read it.
     */
    private static AdOpts getAdOpts() {
        AdsDTO adsDTO = ConfigUtil.getConfigData().getAds();
        return adsDTO != null ? adsDTO.getOpts() : null;
    }

    public static AdBanner getBannerAds() {
        if (getAdOpts() != null) {
            return getAdOpts().getBanner();
        }
        return null;
    }

    public static AdInterstitial getInterstitialAds() {
        if (getAdOpts() != null) {
            return getAdOpts().getInterstitial();
        }
        return null;
    }

    public static AdNative getNativeAds() {
        if (getAdOpts() != null) {
            return getAdOpts().getNativeAds();
        }
        return null;
    }

//    Banner Integration

    private static void setupBannerGoogle(String unitId, LinearLayout adContainer, FragmentActivity activity) {
        // With no activity or an empty unit id nothing happens, and the container is not resized
        // either.
        if (activity != null && StringUtil.isNotNullOrEmpty(unitId)) {
            SizingUtility.setAdHeight(adContainer, "google");
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = new AdView(activity);
            adView.setAdUnitId(unitId);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    publishSubjectIsLoaded.onNext(true);
                }
            });
            // A failure to attach the view is logged to Crashlytics instead of crashing; by this
            // point the ad request has already been sent.
            try {
                adContainer.addView(adView);
            } catch (RuntimeException e) {
                CrashlyticsUtils.logException(e);
            }
        }
    }

    /**
     * Computes an anchored adaptive banner size from the current screen width; for example, 1080
     * px at density 2.75 gives (int) 392.7 = 392 dp, and subtracting 12 leaves a 380 dp width.
     */
    private static AdSize getGoogleBannerSize(FragmentActivity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Screen width in dp, minus 12
        int adWidth = (int) (widthPixels / density) - 12;
        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    private static void setupBannerYandex(String unitId, LinearLayout adContainer, FragmentActivity activity) {
        // Follows the same flow as the Google banner but uses a flexible size; when a load fails
        // the container simply stays empty, because the failure callback takes no action.
        if (activity != null && StringUtil.isNotNullOrEmpty(unitId)) {
            SizingUtility.setAdHeight(adContainer, "yandex");
            com.yandex.mobile.ads.AdView adView = new com.yandex.mobile.ads.AdView(activity);
            adView.setBlockId(unitId);
            adView.setAdSize(com.yandex.mobile.ads.AdSize.flexibleSize());
            final com.yandex.mobile.ads.AdRequest adRequest = new com.yandex.mobile.ads.AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdEventListener(new AdEventListener.SimpleAdEventListener() {
                @Override
                public void onAdLoaded() {
                    publishSubjectIsLoaded.onNext(true);
                }

                @Override
                public void onAdFailedToLoad(AdRequestError error) {
                }
            });
            try {
                adContainer.addView(adView);
            } catch (RuntimeException e) {
                CrashlyticsUtils.logException(e);
            }
        }
    }

    public static void setupInterstitialGoogle(String unitId, FragmentActivity activity) {
        if (activity != null && StringUtil.isNotNullOrEmpty(unitId)) {
            // Recorded before the load finishes, so openInterstitial targets this ad once
            // interstitialIsLoaded turns true; the listener is also registered before loadAd, so
            // the callbacks are in place when the request starts.
            CURRENT_PROVIDER = "google";
            PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();

            googleInterstitialAd = new PublisherInterstitialAd(activity);
            googleInterstitialAd.setAdUnitId(unitId);
            googleInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    interstitialLoadIsRunning = false;
                    interstitialIsLoaded = true;
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Closing the ad sets the app-wide IS_BACK_PRESSED flag, as the Yandex closed
                    // and dismissed callbacks also do.
                    GlobalConst.IS_BACK_PRESSED = true;
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // A failed load clears both flags, so the next loadInterstitial call can try
                    // again; because the replacer has already flipped, that attempt uses the other
                    // configured slot.
                    interstitialLoadIsRunning = false;
                    interstitialIsLoaded = false;
                }
            });
            googleInterstitialAd.loadAd(publisherAdRequest);
        }
    }

    public static void setupInterstitialYandex(String unitId, FragmentActivity activity) {
        if (activity != null && StringUtil.isNotNullOrEmpty(unitId)) {
            // Uses the same state contract as the Google interstitial; both onAdClosed and
            // onInterstitialDismissed set IS_BACK_PRESSED.
            CURRENT_PROVIDER = "yandex";
            yandexInterstitialAd = new InterstitialAd(activity);
            yandexInterstitialAd.setBlockId(unitId);
            final com.yandex.mobile.ads.AdRequest adRequest = new com.yandex.mobile.ads.AdRequest.Builder().build();
            yandexInterstitialAd.setInterstitialEventListener(new InterstitialEventListener.SimpleInterstitialEventListener() {
                @Override
                public void onInterstitialLoaded() {
                    interstitialLoadIsRunning = false;
                    interstitialIsLoaded = true;
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    GlobalConst.IS_BACK_PRESSED = true;
                }

                @Override
                public void onInterstitialDismissed() {
                    super.onInterstitialDismissed();
                    GlobalConst.IS_BACK_PRESSED = true;
                }

                @Override
                public void onInterstitialFailedToLoad(AdRequestError error) {
                    super.onInterstitialFailedToLoad(error);
                    interstitialLoadIsRunning = false;
                    interstitialIsLoaded = false;
                }
            });
            yandexInterstitialAd.loadAd(adRequest);
        }
    }

    private static void setupBannerAppodeal(String key, String zone, LinearLayout adContainer, FragmentActivity activity) {
        // Requires a non-null zone (the slot string, used as the Appodeal placement) as well as a
        // key; the banner view is added to the container before Appodeal is initialized and asked
        // to show that placement.
        if (activity != null && zone != null && StringUtil.isNotNullOrEmpty(key)) {
            try {
                SizingUtility.setAdHeight(adContainer, "appodeal");
                adContainer.addView(Appodeal.getBannerView(activity));
                initAppodeal(activity, key, Appodeal.BANNER_VIEW);
                Appodeal.show(activity, Appodeal.BANNER_VIEW, zone);
                Appodeal.setSmartBanners(true);
                Appodeal.setBannerCallbacks(new BannerCallbacks() {
                    @Override
                    public void onBannerLoaded(int height, boolean isPrecache) {
                        publishSubjectIsLoaded.onNext(true);
                    }

                    @Override
                    public void onBannerFailedToLoad() {
                    }

                    @Override
                    public void onBannerShown() {

                    }

                    @Override
                    public void onBannerShowFailed() {

                    }

                    @Override
                    public void onBannerClicked() {

                    }

                    @Override
                    public void onBannerExpired() {

                    }
                });
            } catch (RuntimeException e) {
                CrashlyticsUtils.logException(e);
            }
        }
    }

    public static void setupInterstitialAppodeal(String key, String zone, FragmentActivity activity) {
        if (activity != null && StringUtil.isNotNullOrEmpty(key)) {
            CURRENT_PROVIDER = "appodeal";
            // Initializes Appodeal for interstitials and registers callbacks only; the ad is shown
            // later by SetupInterstitialAdsUtil.openInterstitial, which uses the first common ad's
            // slot as the placement.
            initAppodeal(activity, key, Appodeal.INTERSTITIAL);

            Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                @Override
                public void onInterstitialLoaded(boolean isPrecache) {
                    interstitialLoadIsRunning = false;
                    interstitialIsLoaded = true;
                }

                @Override
                public void onInterstitialFailedToLoad() {

                }

                @Override
                public void onInterstitialShowFailed() {
                    // A failed show clears both flags, so loadInterstitial can start a fresh load.
                    interstitialLoadIsRunning = false;
                    interstitialIsLoaded = false;
                }

                @Override
                public void onInterstitialShown() {
                    Appodeal.destroy(Appodeal.INTERSTITIAL);
                }

                @Override
                public void onInterstitialClicked() {

                }

                @Override
                public void onInterstitialClosed() {

                }

                @Override
                public void onInterstitialExpired() {

                }
            });
        }
    }

    // Uses the first ad when replacer is set or there is no second slot, otherwise the second;
    // returns the flipped replacer so consecutive calls alternate.
    public static boolean replaceAds(String source, AdsDetails commonAds, FragmentActivity activity, Object adView, boolean replacer) {
        if (commonAds != null) {
            // For example, with both slots set, replacer true uses the first ad and returns false,
            // and the next call with false uses the second ad and returns true; with no second
            // slot, every call uses the first ad while the returned value still alternates, and a
            // null commonAds loads nothing but still flips the value.
            boolean useFirstAd = replacer || (commonAds.getSecondAd().getSlot() == null);
            AdDetails adDetails = useFirstAd ? commonAds.getFirstAd() : commonAds.getSecondAd();
            String unitId = adDetails.getSlot();
            String provider = adDetails.getMode();
            // clientId serves as the Appodeal app key; the other providers ignore it.
            String appodealKey = adDetails.getClientId();

            if (activity != null) {
                // source selects the ad kind, and any other string loads nothing; a banner also
                // needs adView to be a LinearLayout container.
                if (source.equals("interstitialAds")) {
                    setupInterstitialAds(provider, appodealKey, unitId, activity);
                }
                if (adView instanceof LinearLayout && source.equals("bannerAds")) {
                    setupBannerAds(provider, appodealKey, unitId, activity, (LinearLayout) adView);
                }
            }
        }
        return !replacer;
    }

    /**
     * Starts a load only when no interstitial is ready; loadInterstitial in turn skips the load
     * while one is already running.
     */
    public static void loadInterstitialOnClick(Fragment fragment) {
        if (!interstitialIsLoaded) {
            loadInterstitial(fragment);
        }
    }

    public static void loadInterstitial(Fragment fragment) {
        if (!interstitialLoadIsRunning) {
            // Marks the load as running and not yet loaded before dispatching, so provider
            // callbacks that arrive later set the final state.
            interstitialIsLoaded = false;
            interstitialLoadIsRunning = true;
            AdsDetails adsDetails = null;
            AdInterstitial adInterstitial = getInterstitialAds();
            if (adInterstitial != null) {
                adsDetails = adInterstitial.getCommonInterstitial();
            }
            // The fragment's view is passed only because replaceAds takes one; the interstitial
            // path does not use it.
            AdsUtil.interstitialReplacer = AdsUtil.replaceAds("interstitialAds", adsDetails, fragment.getActivity(), fragment.getView(), AdsUtil.interstitialReplacer);
        }
    }

    /**
     * A null or empty mode never matches.
     */
    private static boolean isAdProvider(String providerMode, String providerName) {
        return StringUtil.isNotNullOrEmpty(providerMode) && providerMode.equals(providerName);
    }

    private static void setupInterstitialAds(String providerMode, String appodealKey, String unitId, FragmentActivity activity) {
        // An unknown provider, or a slot (for appodeal, a key) that is empty, starts no load and
        // so no callback clears the running flag: it is cleared here, and the next load tries the
        // other slot.
        if (!Arrays.asList("google", "yandex", "mailru", "appodeal").contains(providerMode)
                || !StringUtil.isNotNullOrEmpty(isAdProvider(providerMode, "appodeal") ? appodealKey : unitId)) {
            interstitialLoadIsRunning = false;
        }
        // These are independent if statements, but a mode can equal at most one name, so at most
        // one provider starts.
        if (isAdProvider(providerMode, "google")) {
            AdsUtil.setupInterstitialGoogle(unitId, activity);
        }
        if (isAdProvider(providerMode, "yandex")) {
            AdsUtil.setupInterstitialYandex(unitId, activity);
        }
        if (isAdProvider(providerMode, "mailru")) {
            MailRuAdUtil.setupInterstitialMailRu(unitId, activity);
        }
        if (isAdProvider(providerMode, "appodeal")) {
            // For Appodeal, the slot string goes in as the zone argument and the client id as the
            // app key.
            AdsUtil.setupInterstitialAppodeal(appodealKey, unitId, activity);
        }
    }

    /**
     * Unlike setupInterstitialAds, an unknown mode here just leaves the container empty, because
     * banners keep no running flag.
     */
    private static void setupBannerAds(String providerMode, String appodealKey, String unitId, FragmentActivity activity, LinearLayout adContainer) {
        if (isAdProvider(providerMode, "google")) {
            AdsUtil.setupBannerGoogle(unitId, adContainer, activity);
        }
        if (isAdProvider(providerMode, "yandex")) {
            AdsUtil.setupBannerYandex(unitId, adContainer, activity);
        }
        if (isAdProvider(providerMode, "mailru")) {
            MailRuAdUtil.setupBannerMailRu(unitId, adContainer, activity);
        }
        if (isAdProvider(providerMode, "appodeal")) {
            AdsUtil.setupBannerAppodeal(appodealKey, unitId, adContainer, activity);
        }
    }

    public static void resetOnClickInterstitialAds() {
        // Nothing else in this class changes countClicks.
        countClicks = 0;
    }

    public static void initGoogleAds(Activity activity, String processName) {
        try {
            // processName is compared with the name of the process this code runs in; on API 28
            // (P) or later and outside that process, only a WebView data-directory suffix is set,
            // giving this process its own WebView directory, and otherwise MobileAds is
            // initialized with the configured app id.
            if (!processName.equals(getProcessName(activity)) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(getProcessName(activity));
            } else {
                MobileAds.initialize(activity, getGoogleId());
            }
        } catch (RuntimeException e) {
            CrashlyticsUtils.logException(e);
        }
    }

    public static void initAppodeal(Activity activity, String appKey, int adType) {
        // Runs only when the given ad type is not yet initialized, so later calls, including every
        // Appodeal banner setup, skip it; auto-cache is set before initialize, and one cache
        // request is then made for that type.
        if (!Appodeal.isInitialized(adType)) {
            setAutoCache(adType);
            Appodeal.setTesting(false);
            Appodeal.disableLocationPermissionCheck();
            Appodeal.disableWriteExternalStoragePermissionCheck();
            Appodeal.initialize(activity, appKey, adType, false);
            Appodeal.cache(activity, adType);
        }
    }

    /**
     * Auto-cache follows the config flag for interstitial, banner and native types, and any other
     * type keeps true.
     */
    private static void setAutoCache(int adType) {
        ConfigDTO configurationDTO = ConfigUtil.getConfigData().getConfigs();

        boolean autoCache = true;
        switch (adType) {
            case Appodeal.INTERSTITIAL:
                autoCache = configurationDTO.getAppodealInterstitialCache();
                break;

            case Appodeal.BANNER_VIEW:
                autoCache = configurationDTO.getAppodealBannerCache();
                break;

            case Appodeal.NATIVE:
                autoCache = configurationDTO.getAppodealNativeAdCache();
                break;
        }

        Appodeal.setAutoCache(adType, autoCache);
    }

    private static String getGoogleId() {
        // Falls back to GOOGLE_ID only when the config has no ads section or no client id object;
        // when that object exists, its Google id is used even if it is null or empty.
        String clientId = GOOGLE_ID;
        AdsDTO adsDTO = ConfigUtil.getConfigData().getAds();

        AdClientId adClientId = null;
        if (adsDTO != null)
            adClientId = adsDTO.getClientId();

        if (adClientId != null) {
            clientId = adClientId.getGoogleClientId();
        }

        return clientId;
    }

    /**
     * Finds the running process whose pid matches this one; it returns null for a null context or
     * when no entry matches.
     */
    private static String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    private static final String GOOGLE_ID = "ca-app-pub-0000000000000000~0000000000";

    /**
     * Returns the first ad's slot when its mode equals providerName and the slot is non-empty,
     * otherwise the second ad's slot when its mode matches, otherwise null; for example, with a
     * first mode of "yandex" and a second of "google" with slot "7", asking for "google" returns
     * "7", and a matching second slot is returned as is, even if empty.
     */
    public static String showAds(AdsDetails adsDetails, String providerName) {
        String unitId = null;
        if (adsDetails != null) {
            AdDetails adFirst = adsDetails.getFirstAd();
            AdDetails adSecond = adsDetails.getSecondAd();

            String mode1 = adFirst.getMode();
            String mode2 = adSecond.getMode();

            if (StringUtil.isNotNullOrEmpty(mode1) && mode1.equals(providerName)) {
                unitId = adFirst.getSlot();
            }
            if (!StringUtil.isNotNullOrEmpty(unitId)) {
                unitId = null;
                if (StringUtil.isNotNullOrEmpty(mode2) && mode2.equals(providerName)) {
                    unitId = adSecond.getSlot();
                }
            }
        }
        return unitId;
    }

    /**
     * When forGroups is true it reads the home ad's top details, otherwise the category ad's; it
     * returns true (disabled) when none of the four providers has a non-empty slot there,
     * including when there is no banner config at all.
     */
    public static boolean categoryBannerAdsDisabled(boolean forGroups) {
        AdBanner adBanner = AdsUtil.getBannerAds();
        AdsDetails top = null;
        boolean disabled = true;
        if (adBanner != null) {
            top = forGroups ? adBanner.getHomeAd().getTop() : adBanner.getCategoryAd().getTop();
        }

        if (StringUtil.isNotNullOrEmpty(AdsUtil.showAds(top, "google"))) {
            disabled = false;
        } else if (StringUtil.isNotNullOrEmpty(AdsUtil.showAds(top, "yandex"))) {
            disabled = false;
        } else if (StringUtil.isNotNullOrEmpty(AdsUtil.showAds(top, "appodeal"))) {
            disabled = false;
        } else if (StringUtil.isNotNullOrEmpty(AdsUtil.showAds(top, "mailru"))) {
            disabled = false;
        }
        return disabled;
    }
}
