package ru.callavik.greetingcard.screens.terms.utils;

import android.content.Context;

import ru.callavik.greetingcard.util.PreferenceUtil;

/**
 * Remembers whether the first-run terms screen was shown and continued.
 */
public final class TermsConditionsPrefUtil {

    private static final String PREF_FILE_NAME = "terms_conditions";
    private static final String TERMS_CONDITIONS_DID_SHOW = "terms_conditions_did_show";

    private TermsConditionsPrefUtil() {
        // Util class
    }

    /**
     * False until setTermsConditionsDidShow stores true, and false for a null context.
     */
    public static boolean getTermsConditionsDidShow(Context context) {
        return PreferenceUtil.getBoolean(context, PREF_FILE_NAME, TERMS_CONDITIONS_DID_SHOW);
    }

    public static void setTermsConditionsDidShow(Context context, boolean didShow) {
        PreferenceUtil.setBoolean(context, didShow, PREF_FILE_NAME, TERMS_CONDITIONS_DID_SHOW);
    }
}
