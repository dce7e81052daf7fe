package ru.callavik.greetingcard.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The ad settings of the config: the placements by network and the app's client ids.
 */
public class AdsDTO {

    @Expose
    @SerializedName("opts")
    private AdOpts opts;

    @Expose
    @SerializedName("clientId")
    private AdClientId clientId;

    public AdOpts getOpts() {
        return opts;
    }

    public AdClientId getClientId() {
        return clientId;
    }
}
