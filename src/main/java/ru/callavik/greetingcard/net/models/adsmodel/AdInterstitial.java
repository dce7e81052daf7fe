/*
 * Wraps the common interstitial configuration. A missing value is replaced by a new empty
 * AdsDetails on every call.
 */
package ru.callavik.greetingcard.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdInterstitial {

    @Expose
    @SerializedName("common_interstitial")
    private AdsDetails commonInterstitial;

    public AdsDetails getCommonInterstitial() {
        return (commonInterstitial == null) ? new AdsDetails() : commonInterstitial;
    }
}
