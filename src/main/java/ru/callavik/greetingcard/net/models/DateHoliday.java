package ru.callavik.greetingcard.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A holiday of one date, with the image shown for it and the storage that holds the image.
 */
public class DateHoliday {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("fullSlug")
    @Expose
    private String fullSlug;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("storage")
    @Expose
    private String storage;

    public String getTitle() {
        return title;
    }

    public String getFullSlug() {
        return fullSlug;
    }

    public String getImage() {
        return image;
    }

    public String getStorage() {
        return storage;
    }
}
