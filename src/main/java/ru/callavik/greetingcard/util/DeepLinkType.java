package ru.callavik.greetingcard.util;

import com.google.gson.annotations.SerializedName;

/**
 * What a link opened in the app names, as the server reports it for postcards/get-by.
 */
public enum DeepLinkType {
    @SerializedName("category")
    CATEGORY,
    @SerializedName("postcard")
    POSTCARD
}
