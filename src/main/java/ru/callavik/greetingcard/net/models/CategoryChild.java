package ru.callavik.greetingcard.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A child category of a page, shown as a chip with its short title.
 */
public class CategoryChild {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("shortTitle")
    @Expose
    private String shortTitle;

    @SerializedName("fullSlug")
    @Expose
    private String fullSlug;

    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getFullSlug() {
        return fullSlug;
    }
}
