/*
 * Sets up banner and interstitial ads for the "mailru" provider, called from AdsUtil's dispatch
 * methods. Both parse the configured slot string as an int and report back through AdsUtil's
 * shared state: a banner load emits on publishSubjectIsLoaded, and the interstitial callbacks set
 * AdsUtil's running and loaded flags, with mailRuInterstitialAd kept for
 * SetupInterstitialAdsUtil.openInterstitial to show.
 */
package ru.callavik.greetingcard.util.ads;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;

import ru.callavik.greetingcard.util.CrashlyticsUtils;
import ru.callavik.greetingcard.util.SizingUtility;
import ru.callavik.greetingcard.util.StringUtil;

public class MailRuAdUtil {
    public static InterstitialAd mailRuInterstitialAd;

    public static void setupBannerMailRu(String unitId, LinearLayout adContainer, FragmentActivity activity) {
        // With no activity or an empty unit id nothing happens, and the container is not resized
        // either.
        if (activity != null && StringUtil.isNotNullOrEmpty(unitId)) {
            SizingUtility.setAdHeight(adContainer, "mailru");
            // The slot must be a decimal int string; Integer.parseInt throws NumberFormatException
            // for anything else, before any view is created.
            int slotId = Integer.parseInt(unitId);
            MyTargetView myTargetView = new MyTargetView(activity);
            myTargetView.init(slotId, 0);
            myTargetView.load();
            myTargetView.setListener(new MyTargetView.MyTargetViewListener() {
                @Override
                public void onLoad(MyTargetView myTargetView) {
                    AdsUtil.publishSubjectIsLoaded.onNext(true);
                }

                @Override
                public void onNoAd(String reason, MyTargetView myTargetView) {

                }

                @Override
                public void onShow(MyTargetView myTargetView) {

                }

                @Override
                public void onClick(MyTargetView myTargetView) {

                }
            });
            // A failure to attach the view is logged rather than thrown.
            try {
                adContainer.addView(myTargetView);
            } catch (RuntimeException e) {
                CrashlyticsUtils.logException(e);
            }
        }
    }


    public static void setupInterstitialMailRu(String unitId, FragmentActivity activity) {
        if (activity != null && StringUtil.isNotNullOrEmpty(unitId)) {
            // Set before the load finishes, so openInterstitial picks mailRuInterstitialAd once
            // onLoad marks it loaded.
            AdsUtil.CURRENT_PROVIDER = "mailru";
            int slotId = Integer.parseInt(unitId);
            mailRuInterstitialAd = new InterstitialAd(slotId, activity);
            mailRuInterstitialAd.setListener(new InterstitialAd.InterstitialAdListener() {
                @Override
                public void onLoad(InterstitialAd interstitialAd) {
                    AdsUtil.interstitialLoadIsRunning = false;
                    AdsUtil.interstitialIsLoaded = true;
                }

                @Override
                public void onNoAd(String reason, InterstitialAd interstitialAd) {
                    // When no ad is available, both flags are cleared so AdsUtil.loadInterstitial
                    // can start another attempt.
                    AdsUtil.interstitialLoadIsRunning = false;
                    AdsUtil.interstitialIsLoaded = false;
                }

                @Override
                public void onClick(InterstitialAd interstitialAd) {

                }

                @Override
                public void onDismiss(InterstitialAd interstitialAd) {

                }

                @Override
                public void onDisplay(InterstitialAd interstitialAd) {

                }

                @Override
                public void onVideoCompleted(InterstitialAd interstitialAd) {

                }
            });
            mailRuInterstitialAd.load();
        }
    }
}
