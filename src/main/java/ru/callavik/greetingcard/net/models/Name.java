package ru.callavik.greetingcard.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A name in a name-day letter section; a tap opens the postcards of fullSlug.
 */
public class Name {

    @SerializedName("shortTitle")
    @Expose
    private String shortTitle;

    @SerializedName("fullSlug")
    @Expose
    private String fullSlug;

    public String getShortTitle() {
        return shortTitle;
    }

    public String getFullSlug() {
        return fullSlug;
    }
}
