/*
 * Contract for preparing native ads for an activity from the given ad configuration.
 */
package ru.callavik.greetingcard.services.ads;

import android.app.Activity;

import ru.callavik.greetingcard.net.models.adsmodel.AdsDetails;

public interface AdService {

    void setupNativeAds(Activity activity, AdsDetails adsDetails);
}
