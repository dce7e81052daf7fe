/*
 * Resolves app settings by preferring values fetched from Firebase Remote Config over the local
 * configuration from ConfigUtil. It falls back to local values when remote config is off or a key
 * was not fetched. initConfigData must run first for remote values to exist: it applies fetch
 * settings and XML defaults, then puts every fetched value into the static map of
 * RemoteConfigUtil, which all getters here read. sendUserProperties reports the resolved values
 * through UserPropertyHelper.
 */
package ru.callavik.greetingcard.services.firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.HashMap;
import java.util.Map;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.ConfigDTO;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.services.firebase.helpers.UserPropertyHelper;
import ru.callavik.greetingcard.services.firebase.utils.ConfigKeys;
import ru.callavik.greetingcard.services.firebase.utils.RemoteConfigUtil;
import ru.callavik.greetingcard.util.ConfigUtil;

public class RemoteConfigServiceImpl implements RemoteConfigService {

    /**
     * Filled on the first allowAction call and never refreshed, so later changes to the local
     * config are not seen here.
     */
    private Map<String, Boolean> localConfig = new HashMap<>();

    /**
     * Set only by initConfig, so it stays null unless initConfigData ran with remote config
     * enabled.
     */
    private FirebaseRemoteConfig mFrc;

    private UserPropertyHelper helper;

    public RemoteConfigServiceImpl(UserPropertyHelper helper) {
        this.helper = helper;
    }

    @Override
    public void initConfigData(final MainActivity activity) {
        // When this is off, neither the fetch nor the initApp call in fetchData happens here.
        if (ConfigUtil.getConfigData().getConfigs().isFrcEnabled()) {
            initConfig();
            fetchData(activity);
        }
    }

    public void sendUserProperties() {
        helper.sendControlGroup();
        String segment = RemoteConfigUtil.getRemoteConfigStrVal(RemoteConfigUtil.USER_SEGMENT_KEY);
        helper.sendUserProperty(RemoteConfigUtil.USER_SEGMENT_KEY, segment);
        String startPage = String.valueOf(allowAction(ConfigKeys.TERMS_START_PAGE));
        helper.sendUserProperty(RemoteConfigUtil.START_PAGE_KEY, startPage);

        // Joins first step, step and native-ads flag, e.g. 4, 5 and true give "4-5-true"; a null
        // step shows as "null". getFirstNativeAdStep also writes the config back as a side effect.
        String value = getFirstNativeAdStep(2) + "-"
                + getNativeAdStep() + "-" + allowAction(ConfigKeys.ENABLE_NATIVE_ADS_KEY);
        helper.sendUserProperty(RemoteConfigUtil.BANNER_AD_KEY, value);
    }

    @Override
    public Integer getNativeAdStep() {
        Integer nativeAdStep = ConfigUtil.getLocalConfig().getNativeAdStep();
        FirebaseRemoteConfigValue frcValue =
                RemoteConfigUtil.getRemoteConfigVal(ConfigKeys.NATIVE_AD_STEP_KEY);
        // A remote value that is not a plain integer string makes Integer.valueOf throw
        // NumberFormatException.
        if (ConfigUtil.getLocalConfig().isFrcEnabled()  && frcValue != null) {
            nativeAdStep =  Integer.valueOf(frcValue.asString()) ;
        }

        return nativeAdStep;
    }

    @Override
    public Integer getFirstNativeAdStep(int requestedAdStepPosition) {
        ConfigDTO config = ConfigUtil.getLocalConfig();
        FirebaseRemoteConfigValue frcValue =
                RemoteConfigUtil.getRemoteConfigVal(ConfigKeys.FIRST_NATIVE_AD_STEP_KEY);
        if (config.isFrcEnabled() && frcValue != null) {
            // The remote value replaces the stored default and is written back through
            // setConfigData on every call, before the position is resolved from it.
            config.setDefaultFirstNativeAdStep(
                    Integer.valueOf(frcValue.asString()));
            ConfigUtil.setConfigData(config);
        }
        return config.getFirstNativeAdStep(requestedAdStepPosition);

    }

    public boolean allowAction(String key) {
        Boolean localAllow = getFrcLocalConfig().get(key);
        FirebaseRemoteConfigValue firebaseValue = RemoteConfigUtil.getRemoteConfigVal(key);
        // The remote value wins only when remote config is on and the key was fetched; otherwise
        // the local flag is used, and a key found in neither gives false.
        return ConfigUtil.getLocalConfig().isFrcEnabled() && firebaseValue != null ?
                firebaseValue.asBoolean() :
                (localAllow != null ? localAllow : false);
    }

    private Map<String, Boolean> getFrcLocalConfig() {
        if (localConfig.size() == 0) {
            localConfig.put(ConfigKeys.ENABLE_NATIVE_ADS_KEY,
                    ConfigUtil.getLocalConfig().isNativeAdsEnabled());
            localConfig.put(ConfigKeys.TERMS_START_PAGE,
                    ConfigUtil.getLocalConfig().isTermsStartPage());
            localConfig.put(ConfigKeys.OTHER_BTN_ENABLED_ON_SHARE_POSTCARD,
                    ConfigUtil.getLocalConfig().isOtherBtnEnabled());
        }
        return localConfig;
    }

    private void initConfig() {
        mFrc = FirebaseRemoteConfig.getInstance();
        mFrc.setConfigSettingsAsync(
                new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(
                        ConfigUtil.getConfigData().getConfigs().getFrcCacheExpire())
                        .build());

        // Defaults from the XML resource cover keys the server does not send, but they reach
        // RemoteConfigUtil only through getAll after a successful fetch.
        mFrc.setDefaultsAsync(R.xml.remote_config_default_values);
    }

    private void fetchData(final MainActivity activity) {
        // initApp runs in the completion listener whether the fetch succeeds or fails, so app
        // start waits for the fetch to finish; on failure the static map keeps its earlier
        // content.
        mFrc.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                RemoteConfigUtil.setRemoteConfig(mFrc.getAll());
            }
            activity.initApp();
        });
    }
}
