/*
 * Holds the remote ConfigData in static state for the whole process and offers getters that fall
 * back to fixed defaults when no config or field is set. Either setConfigData overload stores the
 * config, and the Context overload also refreshes isTablet. Getters go through getConfigData,
 * which returns an empty ConfigData instead of null, and then null-check the nested ConfigDTO.
 * translate tries the config's translation map first, then the app's string resources, then the
 * key itself.
 */
package ru.callavik.greetingcard.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.ConfigDTO;
import ru.callavik.greetingcard.net.models.adsmodel.ConfigData;

public class ConfigUtil {
    private static ConfigData configData;

    /**
     * A PublishSubject does not replay, so subscribers only get language-change events emitted
     * after they subscribe.
     */
    public static PublishSubject<Boolean> changeLangEvent = PublishSubject.create();

    public static boolean isTablet = false;
    public static boolean APP_NEED_RESTART;
    private static String systemLanguage;

    public static ConfigData getConfigData() {
        // The fallback is built on each call and not stored, so each call made before a config is
        // set gets a separate empty instance.
        return configData == null ? new ConfigData() : configData;
    }

    public static void setConfigData(ConfigData configData, Context context) {
        ConfigUtil.configData = configData;
        isTablet = SizingUtility.isTablet(context);
    }

    public static void setConfigData(ConfigDTO configDTO) {
        // Creates the holder on first use so the DTO can be stored before a full config arrives;
        // an existing holder keeps its other data.
        if (configData == null) {
            configData = new ConfigData();
        }
        configData.setConfigs(configDTO);
    }

    public static ConfigDTO getLocalConfig() {
        return ConfigUtil.getConfigData().getConfigs();
    }

    public static boolean showFavorite() {
        ConfigDTO configDTO = getConfigData().getConfigs();
        return configDTO != null && configDTO.showFavorite();
    }

    public static String getPrivacyLink() {
        ConfigDTO configDTO = getConfigData().getConfigs();

        return configDTO != null && StringUtil.isNotNullOrEmpty(configDTO.getPrivacyPolicyLink()) ? configDTO.getPrivacyPolicyLink() : "https://postcards.example/privacy-policy/android";
    }

    public static String getCdnLink() {
        ConfigDTO configDTO = getConfigData().getConfigs();
        return configDTO != null && configDTO.getCdnLink() != null ? configDTO.getCdnLink() : "";
    }

    public static String getDigitalOceanLink() {
        ConfigDTO configDTO = getConfigData().getConfigs();
        return configDTO != null && configDTO.getDigitalOceanLink() != null ? configDTO.getDigitalOceanLink() : "";
    }

    public static String getStorageLink(String storageType) {
        // Only an exact, case-sensitive match of the literal selects the other storage link; null
        // or any other value gets the CDN link.
        return storageType != null && storageType.equals("digital-ocean") ? getDigitalOceanLink() : getCdnLink();
    }

    public static boolean showUploadPostcard() {
        ConfigDTO configDTO = getConfigData().getConfigs();
        return configDTO != null && configDTO.showUploadPostcard();
    }

    public static String translate(String key, Context context) {
        String translate = key;

        // Example: a key missing from the config map but defined as a string resource returns the
        // resource text; if neither exists, the key itself is returned.
        if (getConfigData().getTranslates().get(key) != null) {
            translate = getConfigData().getTranslates().get(key);
        } else {
            int resId = StringUtil.getResId(key, R.string.class);
            String text = null;
            // A null context or a resId of -1 skips the resource lookup.
            if (context != null && resId != -1) {
                text = context.getString(resId);
            }
            if (StringUtil.isNotNullOrEmpty(text)) {
                translate = text;
            }
        }

        // Literal backslash-n sequences become real line breaks; a null translation, as from a
        // null key, yields an empty string.
        return translate != null ? translate.replace("\\n", "\n") : "";
    }

    public static boolean showUpdatePopup() {
        ConfigDTO configDTO = getConfigData().getConfigs();
        return configDTO != null && configDTO.showUpdatePopup();
    }

    public static boolean hideUpdatePopup() {
        ConfigDTO configDTO = getConfigData().getConfigs();
        return configDTO != null && configDTO.hideUpdatePopup();
    }

    public static List<String> getPagesWithCategoryChildren() {
        ConfigDTO configDTO = getConfigData().getConfigs();
        // Without a config DTO, a single fixed slug is returned.
        return configDTO != null ? configDTO.getPagesWithCategoryChildren() : Collections.singletonList("vazhno/godovshina-svadbi");
    }

    public static void setSystemLanguage(String systemLanguage) {
        ConfigUtil.systemLanguage = systemLanguage;
    }

    public static String getSystemLanguage() {
        return systemLanguage;
    }

    public static String getSysUserEmail(FragmentActivity activity, Context context) {
        if (activity != null && context != null) {
            // Returns the name of the first account whose type matches case-insensitively, or null
            // when nothing matches or either argument is null; the context is only null-checked.
            Account[] accounts = ((AccountManager) activity.getSystemService(Context.ACCOUNT_SERVICE)).getAccounts();
            for (Account account : accounts) {
                if (account.type.equalsIgnoreCase("com.google"))
                    return account.name;
            }
        }
        return null;
    }
}
