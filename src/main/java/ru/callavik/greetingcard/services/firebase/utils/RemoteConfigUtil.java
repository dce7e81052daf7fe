/*
 * Keeps the values from the last successful remote config fetch in a static map shared by all
 * callers. Its lookups return null when a key is absent.
 */
package ru.callavik.greetingcard.services.firebase.utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.HashMap;
import java.util.Map;

import ru.callavik.greetingcard.util.ConfigUtil;

public class RemoteConfigUtil {

    public static final String USER_STATUS_KEY = "user_status";
    public static final String DEFAULT_USER_STATUS = "control_group";

    public static final String USER_SEGMENT_KEY ="user_segment";
    public static final String START_PAGE_KEY ="start_page";
    public static final String BANNER_AD_KEY ="banner_size_ad";

    /**
     * Empty until setRemoteConfig runs, so every lookup before then returns null.
     */
    private static Map<String, FirebaseRemoteConfigValue> remoteConfig = new HashMap<>();

    public static FirebaseRemoteConfigValue getRemoteConfigVal(String remoteConfigKey) {
       return remoteConfig.get(remoteConfigKey);
    }

    public static String getRemoteConfigStrVal(String remoteConfigKey) {
        // Unlike getRemoteConfigVal, these typed getters also return null when remote config is
        // switched off.
        FirebaseRemoteConfigValue frcValue = ConfigUtil.getConfigData().getConfigs().isFrcEnabled() ?
                RemoteConfigUtil.getRemoteConfigVal(remoteConfigKey) : null;
        return frcValue != null ? frcValue.asString() : null;
    }

    public static Integer getRemoteConfigIntVal(String remoteConfigKey) {
        FirebaseRemoteConfigValue frcValue = ConfigUtil.getConfigData().getConfigs().isFrcEnabled() ?
                RemoteConfigUtil.getRemoteConfigVal(remoteConfigKey) : null;
        // The cast truncates toward zero, e.g. "3.9" gives 3.
        return frcValue != null ? (int) frcValue.asDouble() : null;
    }

    public static void setRemoteConfig(Map<String, FirebaseRemoteConfigValue> remoteConfig) {
        // Stores the given map itself, replacing the old reference.
        RemoteConfigUtil.remoteConfig = remoteConfig;
    }
}
