/*
 * Forwards native-ad setup to each of the four network loaders in SetupNativeAdsUtil, and does
 * nothing when the activity or ad details are null.
 */
package ru.callavik.greetingcard.services.ads;

import android.app.Activity;

import ru.callavik.greetingcard.net.models.adsmodel.AdsDetails;
import ru.callavik.greetingcard.services.ads.utils.SetupNativeAdsUtil;

public class AdServiceImpl implements AdService {

    @Override
    public void setupNativeAds(Activity activity, AdsDetails adsDetails){
        if(activity != null && adsDetails != null){
            // This call order fixes the registration order in activeNativeAds, which decides which
            // provider getAds treats as first and last.
            SetupNativeAdsUtil.setupNativeAdsGoogle(activity, adsDetails);
            SetupNativeAdsUtil.setupNativeAdsYandex(activity, adsDetails);
            SetupNativeAdsUtil.setupNativeAdsMailRu(activity, adsDetails);
            SetupNativeAdsUtil.setupNativeAppodeal(activity, adsDetails);
        }
    }

}
