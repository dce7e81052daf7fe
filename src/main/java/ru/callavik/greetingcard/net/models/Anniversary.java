package ru.callavik.greetingcard.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An anniversary category; a tap opens the postcards of fullSlug.
 */
public class Anniversary {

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
