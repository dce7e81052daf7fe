/*
 * Pairs a first and second ad unit; each getter falls back to an empty AdDetails.
 */
package ru.callavik.greetingcard.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsDetails {

    @Expose
    @SerializedName("firstAd")
    private AdDetails firstAd;

    @Expose
    @SerializedName("secondAd")
    private AdDetails secondAd;

    /**
     * Has no Gson annotations and is not filled from JSON; AdNative sets it to "home" or
     * "category" when handing out teaser details.
     */
    private String adPage;

    public AdDetails getFirstAd() {
        return (firstAd == null) ? new AdDetails() : firstAd;
    }

    public AdDetails getSecondAd() {
        return (secondAd == null) ? new AdDetails() : secondAd;
    }

    public String getAdPage() {
        return adPage;
    }

    public void setAdPage(String adPage) {
        this.adPage = adPage;
    }
}
