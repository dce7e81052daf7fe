/*
 * Holds the ad for the top position, falling back to a new empty AdsDetails when it is absent.
 */
package ru.callavik.greetingcard.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdPositions {

    @Expose
    @SerializedName("top")
    private AdsDetails top;

    public AdsDetails getTop() {
        return (top == null) ? new AdsDetails() : top;
    }
}
