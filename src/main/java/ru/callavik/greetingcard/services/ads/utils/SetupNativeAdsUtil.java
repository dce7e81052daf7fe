/*
 * Loads native ads from up to four ad networks into static per-page caches and splices them into
 * postcard lists. Each setup method registers its provider in activeNativeAds and starts its
 * loader. Every load or failure callback goes through loadAds, which counts callbacks per page and
 * emits true on nativeAdListener once the finished-provider count reaches the number of registered
 * providers. managePostcardsAds then interleaves ad items between ContentItems using getAds, which
 * picks a provider and a random cached ad for the page. All state is static and shared by every
 * caller. clearNativeAds resets the counters, the provider list and the Google and Appodeal
 * caches.
 */
package ru.callavik.greetingcard.services.ads.utils;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeCallbacks;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.util.CollectionUtils;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdLoaderConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAppInstallAd;
import com.yandex.mobile.ads.nativeads.NativeContentAd;
import com.yandex.mobile.ads.nativeads.NativeGenericAd;
import com.yandex.mobile.ads.nativeads.NativeImageAd;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ru.callavik.greetingcard.common.ui.ViewItem;
import ru.callavik.greetingcard.net.models.ConfigDTO;
import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.net.models.adsmodel.AdsDetails;
import ru.callavik.greetingcard.screens.home.items.AdsItem;
import ru.callavik.greetingcard.screens.home.items.ContentItem;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.CrashlyticsUtils;
import ru.callavik.greetingcard.util.ListUtil;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.ads.AdsUtil;

public class SetupNativeAdsUtil {

    /**
     * This one value sets three things: the cap on ads kept per page per provider, the count
     * requested from each loader, and the callback count at which loadAds treats a provider as
     * finished.
     */
    private static final int NATIVE_ADS_LIMIT = 2;
    /**
     * Number of providers loadAds has marked finished. It is compared with activeNativeAds.size()
     * to decide when to emit, and only clearNativeAds resets it.
     */
    private static int countProvider;
    /**
     * Per-page callback counters read by getNumberOfLoads. The whole map is emptied each time any
     * page reaches the limit.
     */
    private static Map<String, Integer> countAds = new TreeMap<>();
    /**
     * Flipped on every getAds call, so successive ads alternate between the first and last
     * provider.
     */
    private static boolean switcher = true;
    /**
     * Provider keys in registration order, without duplicates. getAds reads only the first and
     * last entries.
     */
    private static List<String> activeNativeAds = new ArrayList<>();
    /**
     * Per-page caches keyed by adPage, one map per network. The add methods below fill them and
     * getAds reads them.
     */
    private static Map<String, List<NativeAd>> mailRuNativeAds = new TreeMap<>();
    private static Map<String, List<UnifiedNativeAd>> googleNativeAds = new TreeMap<>();
    private static Map<String, List<NativeGenericAd>> yandexNativeAds = new TreeMap<>();
    private static Map<String, List<com.appodeal.ads.NativeAd>> appodealNativeAds = new TreeMap<>();
    /**
     * Emits true when the last active provider finishes. As a PublishSubject it delivers only to
     * observers subscribed before the emission.
     */
    public static PublishSubject<Boolean> nativeAdListener = PublishSubject.create();
    /**
     * Cleared by clearNativeAds together with the ad caches.
     */
    public static CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public static Disposable disposable;

    /**
     * Registers Google only when AdsUtil.showAds yields a non-empty id for it. It then requests up
     * to NATIVE_ADS_LIMIT unified native ads, caches each delivered ad for the page, and reports
     * each ad or failure to loadAds.
     */
    public static void setupNativeAdsGoogle(Context context, AdsDetails adsDetails){
        String googleId = AdsUtil.showAds(adsDetails, "google");
        if(context != null && StringUtil.isNotNullOrEmpty(googleId)){
            // Registered before the loader starts, so the provider is already counted in
            // activeNativeAds by the time its own callbacks reach loadAds.
            addActiveAds("google");
            AdRequest adRequest = new AdRequest.Builder().build();
            AdLoader adLoader = new AdLoader.Builder(context, googleId)
                    .forUnifiedNativeAd(unifiedNativeAd -> {
                        addGoogleAds(adsDetails.getAdPage(), unifiedNativeAd);
                        loadAds(adsDetails.getAdPage(), false);
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // Failures are reported to loadAds just like loads, so a provider with
                            // no fill still advances countProvider.
                            loadAds(adsDetails.getAdPage(), false);
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                            .build())
                    .build();
            // A single request for up to NATIVE_ADS_LIMIT ads; forUnifiedNativeAd fires once for
            // each ad delivered.
            adLoader.loadAds(adRequest, NATIVE_ADS_LIMIT);
        }
    }

    /**
     * Same flow for Yandex. All three native formats are cached under the page as NativeGenericAd,
     * and each load or failure goes to loadAds.
     */
    public static void setupNativeAdsYandex(Context context, AdsDetails adsDetails){
        String yandexId = AdsUtil.showAds(adsDetails, "yandex");
        if(context != null && StringUtil.isNotNullOrEmpty(yandexId)){
            addActiveAds("yandex");
            final NativeAdLoaderConfiguration nativeAdLoaderConfiguration = new NativeAdLoaderConfiguration.Builder(yandexId, false)
                    .setImageSizes("large")
                    .build();
            final NativeAdLoader nativeAdLoader = new NativeAdLoader(context, nativeAdLoaderConfiguration);
            nativeAdLoader.setNativeAdLoadListener(new NativeAdLoader.OnImageAdLoadListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                    addYandexAds(adsDetails.getAdPage(), nativeAppInstallAd);
                    loadAds(adsDetails.getAdPage(), false);
                }

                @Override
                public void onContentAdLoaded(NativeContentAd nativeContentAd) {
                    addYandexAds(adsDetails.getAdPage(), nativeContentAd);
                    loadAds(adsDetails.getAdPage(), false);
                }

                @Override
                public void onImageAdLoaded(NativeImageAd nativeImageAd) {
                    addYandexAds(adsDetails.getAdPage(), nativeImageAd);
                    loadAds(adsDetails.getAdPage(), false);
                }

                @Override
                public void onAdFailedToLoad(AdRequestError adRequestError) {
                    loadAds(adsDetails.getAdPage(), false);
                }
            });
            // Makes NATIVE_ADS_LIMIT separate requests on the same loader, and each request's
            // result reaches the listener above.
            for (int i = 0; i < NATIVE_ADS_LIMIT; i++) {
                nativeAdLoader.loadAd(com.yandex.mobile.ads.AdRequest.builder().build());
            }

        }
    }

    /**
     * The Mail.ru id is used as a myTarget slot id and must parse as an int. A single NativeAd
     * instance is loaded NATIVE_ADS_LIMIT times, and each onLoad caches the ad it receives.
     */
    public static void setupNativeAdsMailRu(Context context, AdsDetails adsDetails){
        String mailRuId = AdsUtil.showAds(adsDetails, "mailru");
        if(context != null && StringUtil.isNotNullOrEmpty(mailRuId)) {
            try {
                // addActiveAds runs before the parse, so a non-numeric id still leaves mailru
                // registered in activeNativeAds while the exception is logged below.
                addActiveAds("mailru");
                int myTargetSlotId = Integer.parseInt(mailRuId);
                NativeAd ad = new NativeAd(myTargetSlotId, context);

                ad.setListener(new NativeAd.NativeAdListener() {
                    @Override
                    public void onLoad(NativePromoBanner nativePromoBanner, NativeAd nativeAd) {
                        addMailRuAds(adsDetails.getAdPage(), nativeAd);
                        loadAds(adsDetails.getAdPage(), false);
                    }

                    @Override
                    public void onNoAd(String reason, NativeAd nativeAd) {
                        loadAds(adsDetails.getAdPage(), false);
                    }

                    @Override
                    public void onClick(NativeAd nativeAd) {

                    }

                    @Override
                    public void onShow(NativeAd nativeAd) {

                    }

                    @Override
                    public void onVideoPlay(NativeAd nativeAd) {

                    }

                    @Override
                    public void onVideoPause(NativeAd nativeAd) {

                    }

                    @Override
                    public void onVideoComplete(NativeAd nativeAd) {

                    }
                });

                // Both load() calls go to the same ad object and share its listener.
                for (int i = 0; i < NATIVE_ADS_LIMIT; i++) {
                    ad.load();
                }
            }catch (NumberFormatException nfe){
                CrashlyticsUtils.logException(nfe);
            }
        }
    }

    /**
     * Appodeal needs an Activity to initialise. Native ads that are already available right after
     * init are cached at once, and later loads fill the cache through onNativeLoaded.
     */
    public static void setupNativeAppodeal(Activity activity, AdsDetails adsDetails){
        String appodealId = AdsUtil.showAds(adsDetails, "appodeal");
        if(activity != null && StringUtil.isNotNullOrEmpty(appodealId)) {
            try {
                addActiveAds("appodeal");
                AdsUtil.initAppodeal(activity, appodealId, Appodeal.NATIVE);
                // addAppodealNativeAds ignores an empty list, so nothing is cached if no ad is
                // ready yet.
                addAppodealNativeAds(adsDetails.getAdPage(), Appodeal.getNativeAds(1));
                Appodeal.setNativeCallbacks(new NativeCallbacks() {
                    @Override
                    public void onNativeLoaded() {
                        // The check covers the whole map, not just this page. Once any page holds
                        // Appodeal ads, the callback reports to loadAds; until then it caches the
                        // fresh ads without counting a callback.
                        if(!getAppodealNativeAds().isEmpty()){
                            loadAds(adsDetails.getAdPage(), false);
                        }else {
                            addAppodealNativeAds(adsDetails.getAdPage(), Appodeal.getNativeAds(1));
                        }
                    }

                    @Override
                    public void onNativeFailedToLoad() {
                        loadAds(adsDetails.getAdPage(), false);
                    }

                    @Override
                    public void onNativeShown(com.appodeal.ads.NativeAd ad) {

                    }

                    @Override
                    public void onNativeShowFailed(com.appodeal.ads.NativeAd ad) {

                    }

                    @Override
                    public void onNativeClicked(com.appodeal.ads.NativeAd ad) {

                    }

                    @Override
                    public void onNativeExpired() {

                    }
                });
            }catch (NumberFormatException nfe){
                // A NumberFormatException thrown by the init path is logged to Crashlytics instead
                // of propagating.
                CrashlyticsUtils.logException(nfe);
            }
        }
    }

    /**
     * Increments and returns the callback count for adPage. It returns 0 when adPage fails
     * StringUtil.isNotNullOrEmpty.
     */
    private static int getNumberOfLoads(String adPage, boolean limit){
        int result = 0;
        if(StringUtil.isNotNullOrEmpty(adPage)){
            // A page with no count starts from 1, so its first call stores and returns 2, which
            // already meets NATIVE_ADS_LIMIT. A second call without a reset returns 3. With limit
            // true the base is forced to NATIVE_ADS_LIMIT, so the result is 3.
            int count = limit ? NATIVE_ADS_LIMIT : countAds.get(adPage) == null ? 1 : countAds.get(adPage);

            count++;
            countAds.put(adPage, count);
            result = count;
        }
        return result;
    }

    /**
     * Appends ad to the page's Mail.ru list while it holds fewer than NATIVE_ADS_LIMIT entries,
     * skipping duplicates. A full list is left unchanged.
     */
    private static void addMailRuAds(String adPage, NativeAd ad){
        if (StringUtil.isNotNullOrEmpty(adPage)) {
            List<NativeAd> subTypesList = mailRuNativeAds.get(adPage) == null ? new ArrayList<>() : mailRuNativeAds.get(adPage);
            if(subTypesList.size() < NATIVE_ADS_LIMIT) {
                if (!subTypesList.contains(ad)) {
                    subTypesList.add(ad);
                }
                mailRuNativeAds.put(adPage, subTypesList);
            }
        }
    }

    private static void addYandexAds(String adPage, NativeGenericAd ad){
        if (StringUtil.isNotNullOrEmpty(adPage)) {
            // Unlike the Mail.ru cache, a list already holding NATIVE_ADS_LIMIT ads is replaced by
            // a new list, so a third ad for the page starts over with just that ad.
            List<NativeGenericAd> subTypesList = yandexNativeAds.get(adPage) == null || yandexNativeAds.get(adPage).size() == NATIVE_ADS_LIMIT ? new ArrayList<>() : yandexNativeAds.get(adPage);
            if(subTypesList.size() < NATIVE_ADS_LIMIT) {
                if (!subTypesList.contains(ad)) {
                    subTypesList.add(ad);
                }
                yandexNativeAds.put(adPage, subTypesList);
            }
        }
    }
    
    private static void addGoogleAds(String adPage, UnifiedNativeAd unifiedNativeAd){
        if (StringUtil.isNotNullOrEmpty(adPage)) {
            // Follows the same replace-when-full rule as Yandex: with two Google ads cached, the
            // next ad leaves a list holding only itself.
            List<UnifiedNativeAd> unifiedNativeAdList = googleNativeAds.get(adPage) == null || googleNativeAds.get(adPage).size() == NATIVE_ADS_LIMIT ? new ArrayList<>() : googleNativeAds.get(adPage);
            if(unifiedNativeAdList.size() < NATIVE_ADS_LIMIT) {
                if (!unifiedNativeAdList.contains(unifiedNativeAd)) {
                    unifiedNativeAdList.add(unifiedNativeAd);
                }
                googleNativeAds.put(adPage, unifiedNativeAdList);
            }
        }
    }

    // Emits on nativeAdListener once every active provider has finished loading
    private static void loadAds(String adPage, boolean limit){
        // numberOfLoads is 0 for an empty page, which never reaches the limit, so such callbacks
        // change nothing.
        int numberOfLoads = getNumberOfLoads(adPage, limit);
        if(numberOfLoads >= NATIVE_ADS_LIMIT){
            countProvider++;
            // Clears the counters for every page, not just adPage, so the next callback for any
            // page starts again from the fresh-page base.
            countAds.clear();
            // Example: with google and yandex active, the first finished provider makes
            // countProvider 1 and nothing is emitted. The second makes it 2 and true is emitted.
            // Any later finish keeps the condition true and emits again.
            if(countProvider >= activeNativeAds.size()) {
                nativeAdListener.onNext(true);
            }
        }
    }

    private static void addActiveAds(String ads){
        if(!activeNativeAds.contains(ads)){
            activeNativeAds.add(ads);
        }
    }

    /**
     * Resets the finished-provider count, the provider list, the per-page counters, the
     * disposables and the Google and Appodeal caches.
     */
    public static void clearNativeAds(){
        countProvider = 0;
        googleNativeAds.clear();
        mCompositeDisposable.clear();
        activeNativeAds.clear();
        appodealNativeAds.clear();
        countAds.clear();
    }

    /**
     * Appends one ContentItem per postcard to viewItems. When ads are enabled, it also places an
     * ad item after the postcard at position firstAdStep, then after every step-th postcard
     * counted from there. Finally it saves in the local config a first-ad step for page + 1,
     * computed from the postcards counted past the ad limit.
     */
    public static void managePostcardsAds(List<Postcard> postcards,
                                           List<ViewItem> viewItems,
                                           int page,
                                           boolean isAdsEnabled,
                                           String adPage, Integer firstAdStep,
                                           Integer step){
        if(postcards != null) {
            int adsSize = 0;
            // currentIndex is the 1-based position since the last reset point. After the first ad
            // it restarts at 0, and the increment below makes the next postcard 1.
            int currentIndex = 1;
            int skipItems = 0;
            // adLimit is the number of ads planned for this page. step must be non-zero and both
            // Integers non-null even when ads are disabled, because this line divides before the
            // loop starts.
            int adLimit = getAdLimit(postcards.size(), firstAdStep ,step);
            ConfigDTO configDTO = ConfigUtil.getLocalConfig();
            for (int i = 0; i < postcards.size(); i++) {
                viewItems.add(new ContentItem(postcards.get(i)));
                if (isAdsEnabled) {
                    // True only before any ad has been placed, at the firstAdStep-th postcard.
                    boolean isFirstStep =  adsSize == 0 && currentIndex == firstAdStep;
                    // skipItems counts the postcards seen once adLimit ads are placed. Placement
                    // below is decided separately from this count.
                    if (adsSize >= adLimit) {
                        skipItems++;
                    }
                    // Example with firstAdStep 3, step 5 and 10 postcards: ads go after postcards
                    // 3 and 8, adLimit is 2, and postcards 9 and 10 give skipItems 2, so the next
                    // page gets first step 5 - 2 = 3.
                    if (isFirstStep || currentIndex % step == 0) {
                        if (isFirstStep) {
                            // Resetting to 0 makes the step count start from the first ad rather
                            // than from the top of the page.
                            currentIndex = 0;
                        }
                        viewItems.add(getAds(adPage));
                        adsSize++;
                    }
                }
                currentIndex++;
            }
            // Writes back through ConfigUtil the config object read before the loop, with only
            // this page's first-ad step changed here.
            configDTO.setFirstNativeAdStep(page + 1, getNewFirstAdStep(step, skipItems));
            ConfigUtil.setConfigData(configDTO);
        }
    }

    /**
     * Counts one ad for a non-zero firstAdStep plus one per full step after it, using integer
     * division. For example, 20 postcards with firstAdStep 3 and step 5 give 1 + 17 / 5 = 4.
     */
    private static int getAdLimit(int size, int firstAdStep , int step){
        int adLimit = 0;
        if(firstAdStep != 0)
            adLimit++;
        adLimit += (size - firstAdStep) / step;
        return adLimit;
    }

    // Alternates between the first and the last active provider on each call
    public static AdsItem getAds(String adPage){
        // ads stays empty when no provider is registered, which leads to an AdsItem built from an
        // empty string.
        String ads = "";
        if(!CollectionUtils.isEmpty(activeNativeAds)) {
            ads = switcher || activeNativeAds.size() <= 1 ? ListUtil.getFirst(activeNativeAds) : ListUtil.getLast(activeNativeAds);
        }
        // switcher flips on every call, including calls that find no provider.
        switcher = !switcher;
        if(StringUtil.isNotNullOrEmpty(ads)){
            switch (ads){
                case "google":
                    // Picks a random cached ad for this page. The map may have no list for the
                    // page if its provider never delivered an ad.
                    return new AdsItem(ListUtil.getRandomElement(googleNativeAds.get(adPage)));
                case "yandex":
                    return new AdsItem(ListUtil.getRandomElement(yandexNativeAds.get(adPage)));
                case "mailru":
                    return new AdsItem(ListUtil.getRandomElement(mailRuNativeAds.get(adPage)));
                case "appodeal":
                    return new AdsItem(ListUtil.getRandomElement(appodealNativeAds.get(adPage)));
            }
        }
        // Reached when no provider is active or when the chosen key matches none of the four
        // cases.
        return new AdsItem("");
    }

    public static Map<String, List<com.appodeal.ads.NativeAd>> getAppodealNativeAds() {
        return appodealNativeAds;
    }

    public static void addAppodealNativeAds(String adPage, List<com.appodeal.ads.NativeAd> nativeAd) {
        // Replaces the page's list instead of appending to it, and only for a non-empty list.
        if(appodealNativeAds != null && nativeAd != null && nativeAd.size() > 0) {
            appodealNativeAds.put(adPage, nativeAd);
        }
    }

    /**
     * Returns the distance between step and skipItems. With step 5, skipping 2 gives 3 and
     * skipping 7 gives 2. Skipping exactly 5 gives 0, which getAdLimit then counts as no leading
     * ad.
     */
    private static int getNewFirstAdStep(int step, int skipItems){
        if (step > skipItems) {
            return step - skipItems;
        }
        return skipItems - step;
    }

}
