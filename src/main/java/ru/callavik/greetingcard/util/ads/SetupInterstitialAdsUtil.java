/*
 * Decides whether an interstitial may be shown, and shows whichever one AdsUtil loaded last.
 * Showing picks the static ad object that matches AdsUtil.CURRENT_PROVIDER and then calls
 * AdsUtil.loadInterstitial, so every show is followed by a fresh load.
 */
package ru.callavik.greetingcard.util.ads;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.appodeal.ads.Appodeal;

import ru.callavik.greetingcard.net.models.adsmodel.AdInterstitial;
import ru.callavik.greetingcard.net.models.adsmodel.AdsDetails;
import ru.callavik.greetingcard.screens.rating.AppRatePreferenceHelper;

public class SetupInterstitialAdsUtil {

    public static boolean needToShow(Context context) {
        // True only when isTimerValid is false, more than 2 postcards were sent and the app was
        // entered at least 3 times; for example, 3 postcards and 3 entries give true, while 2
        // postcards and 5 entries give false.
        return !AdsUtil.isTimerValid
                && AppRatePreferenceHelper.getActualSentPostcards(context) > 2
                && AppRatePreferenceHelper.getActualAppEnters(context) >= 3;
    }

    public static void openInterstitial(Fragment fragment) {
        if (AdsUtil.interstitialIsLoaded) {
            // An empty or unknown provider shows nothing, but the reload below still runs.
            switch (AdsUtil.CURRENT_PROVIDER) {
                case "google":
                    AdsUtil.googleInterstitialAd.show();
                    break;

                case "yandex":
                    AdsUtil.yandexInterstitialAd.show();
                    break;

                case "mailru":
                    MailRuAdUtil.mailRuInterstitialAd.show();
                    break;

                case "appodeal":
                    AdsDetails commonInterstitial = null;
                    AdInterstitial interstitialAds = AdsUtil.getInterstitialAds();
                    if (interstitialAds != null) {
                        commonInterstitial = interstitialAds.getCommonInterstitial();
                    }
                    // Appodeal shows with the first common ad's slot as the placement, and this
                    // needs the fragment, its activity and the interstitial config all to be
                    // present.
                    if (fragment != null && fragment.getActivity() != null && commonInterstitial != null) {
                        Appodeal.show(fragment.getActivity(), Appodeal.INTERSTITIAL,
                                commonInterstitial.getFirstAd().getSlot());
                    }
                    break;
            }
            AdsUtil.loadInterstitial(fragment);
        }
    }
}
