/*
 * Gson model of a link lookup: the "type" string maps onto a DeepLinkType constant and "postcard"
 * onto a Postcard, and the getters return the parsed values as they are.
 */
package ru.callavik.greetingcard.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.callavik.greetingcard.util.DeepLinkType;

/**
 * What a link names: {"type": "category"|"postcard", "postcard": Postcard}.
 */
public class PostcardInfo {

    @SerializedName("type")
    @Expose
    private DeepLinkType type;

    @SerializedName("postcard")
    @Expose
    private Postcard postcard;

    public DeepLinkType getType() {
        return type;
    }

    public Postcard getPostcard() {
        return postcard;
    }
}
