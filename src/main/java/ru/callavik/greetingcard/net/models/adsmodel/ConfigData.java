/*
 * Holds the top-level configuration response: translation strings, a ConfigDTO and an AdsDTO.
 * Translations and configs fall back to new empty objects when absent. The ads value is returned
 * as parsed, with no fallback.
 */
package ru.callavik.greetingcard.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import ru.callavik.greetingcard.net.models.ConfigDTO;

public class ConfigData {

    @Expose
    @SerializedName("translates")
    private Map<String, String> translates;

    @Expose
    @SerializedName("configs")
    private ConfigDTO configs;

    @Expose
    @SerializedName("ads")
    private AdsDTO ads;

    public ConfigData() {
    }

    public ConfigDTO getConfigs() {
        // The fallback is created per call and never stored, so data written into it does not
        // persist.
        return configs == null ? new ConfigDTO() : configs;
    }

    public Map<String, String> getTranslates() {
        return translates == null ? new HashMap<String, String>() : translates;
    }

    public void setConfigs(ConfigDTO configs) {
        this.configs = configs;
    }

    public AdsDTO getAds() {
        // Unlike the other getters, this can return null when the response had no "ads" key.
        return ads;
    }
}
