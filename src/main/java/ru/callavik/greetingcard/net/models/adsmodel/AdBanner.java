/*
 * Holds banner placements for the category and home screens. Each getter returns a fresh empty
 * AdPositions when its key was absent, so callers can chain calls without null checks.
 */
package ru.callavik.greetingcard.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdBanner {

    @Expose
    @SerializedName("category")
    private AdPositions category;
    @Expose
    @SerializedName("home")
    private AdPositions home;

    public AdPositions getCategoryAd() {
        return (category == null) ? new AdPositions() : category;
    }

    public AdPositions getHomeAd() {
        return (home == null) ? new AdPositions() : home;
    }
}
