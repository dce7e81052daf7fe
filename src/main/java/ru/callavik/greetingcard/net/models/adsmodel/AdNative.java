/*
 * Holds native teaser ads for the category and home screens. Each getter tags the parsed details
 * with its page name before returning them, and that tag is what AdsDetails.getAdPage() later
 * reports.
 */
package ru.callavik.greetingcard.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdNative {

    @Expose
    @SerializedName("category_postcard_teaser")
    private AdsDetails categoryPostcardTeaser;

    @Expose
    @SerializedName("home_postcard_teaser")
    private AdsDetails homePostcardTeaser;

    public AdsDetails getCategoryAd() {
        // Calling the getter mutates the shared parsed instance. The empty fallback gets no tag,
        // so its getAdPage() stays null.
        if (categoryPostcardTeaser != null) {
            categoryPostcardTeaser.setAdPage("category");
            return categoryPostcardTeaser;
        } else {
            return new AdsDetails();
        }
    }

    public AdsDetails getHomeAd() {
        if (homePostcardTeaser != null) {
            homePostcardTeaser.setAdPage("home");
            return homePostcardTeaser;
        } else {
            return new AdsDetails();
        }
    }
}
