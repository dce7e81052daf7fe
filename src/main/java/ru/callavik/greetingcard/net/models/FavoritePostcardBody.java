/*
 * Gson body pairing a postcard id with a user id and an app type, serialized under the keys
 * postcardId, userId and appType. It has no logic: the constructor sets every field, and setters
 * can replace them later.
 */
package ru.callavik.greetingcard.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoritePostcardBody {
    @SerializedName("postcardId")
    @Expose
    private int postcardId;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("appType")
    @Expose
    private String appType;

    public FavoritePostcardBody(int postcardId, String userId, String appType) {
        this.postcardId = postcardId;
        this.userId = userId;
        this.appType = appType;
    }

    public int getPostcardId() {
        return postcardId;
    }

    public void setPostcardId(int postcardId) {
        this.postcardId = postcardId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
