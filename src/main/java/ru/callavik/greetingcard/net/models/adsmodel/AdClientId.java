/*
 * Gson model holding the app's Google client id, read from the "googleClientId" key.
 */
package ru.callavik.greetingcard.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdClientId {

    @Expose
    @SerializedName("googleClientId")
    private String googleClientId;

    public String getGoogleClientId() {
        return googleClientId;
    }
}
