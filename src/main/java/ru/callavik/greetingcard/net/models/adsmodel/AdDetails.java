/*
 * Holds one ad unit's mode, client id and slot as read from JSON. Any of these may be null,
 * especially in the empty instance AdsDetails returns as a fallback. Only the slot can be changed
 * after parsing.
 */
package ru.callavik.greetingcard.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdDetails {

    @Expose
    @SerializedName("mode")
    private String mode;

    @Expose
    @SerializedName("clientId")
    private String clientId;

    @Expose
    @SerializedName("slot")
    private String slot;

    public String getMode() {
        return mode;
    }

    public String getClientId() {
        return clientId;
    }

    public String getSlot() {
        return slot;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }
}
