/*
 * Holds one Gson-parsed page of postcards, together with its category and the server's
 * totalPostcards and totalPages counts. The Postcard list and both counts have setters, so callers
 * can replace them after parsing. The category can only be read.
 */
package ru.callavik.greetingcard.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A container for multiple postcards.
 */
public class PostcardsData {
    /**
     * Has no setter, so it holds whatever the server sent, or null when that key is absent.
     */
    @Expose
    @SerializedName("category")
    private Category category;
    @Expose
    @SerializedName("postcards")
    private List<Postcard> postcards;
    @Expose
    @SerializedName("totalPostcards")
    private int totalPostcards;
    @Expose
    @SerializedName("totalPages")
    private int totalPages;

    public Category getCategory() {
        return category;
    }

    public List<Postcard> getPostcards() {
        return postcards;
    }

    public void setPostcards(List<Postcard> postcards) {
        this.postcards = postcards;
    }

    public int getTotalPostcards() {
        return totalPostcards;
    }

    public void setTotalPostcards(int totalPostcards) {
        this.totalPostcards = totalPostcards;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
