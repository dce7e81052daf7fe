/*
 * Keeps the counters that decide when the rating prompt may appear: sent postcards, app enters,
 * their targets, a rated flag and a count of "later" taps. All are stored in the
 * shared-preferences file named by PREF_FILE_NAME. Every member is static, and each setter writes
 * one key through an editor from PreferenceUtil and then calls apply(). Enter targets are stored
 * as absolute values, the current enter count plus a delta, so the actual count must be current
 * before a target is set.
 */
package ru.callavik.greetingcard.screens.rating;

import android.content.Context;
import android.content.SharedPreferences;

import ru.callavik.greetingcard.util.PreferenceUtil;

public final class AppRatePreferenceHelper {

    /**
     * Public so RateDialog can pass the same file and key to PreferenceUtil's popup date methods.
     */
    public static final String APP_RATE_POPUP_DATE_KEY = "app_rate_popup_date_key";
    public static final String PREF_FILE_NAME = "cardapp";
    private static final String ACTUAL_SENT_POSTCARDS = "actual_send_postcards";
    private static final String ACTUAL_APP_ENTERS = "actual_app_enters";
    private static final String APP_RATED = "android_rate_rated";
    private static final String LATER_BUTTON_CLICKED = "later_button_clicked";
    private static final String EXPECTED_SENT_POSTCARDS = "expected_sent_postcards";
    private static final String EXPECTED_APP_ENTERS = "expected_app_enters";

    private AppRatePreferenceHelper() {
        // Util class
    }

    /**
     * Returns 2 unless a value is stored, and no method in this class writes
     * EXPECTED_SENT_POSTCARDS.
     */
    public static int getExpectedSentPostcards(Context context) {
        return PreferenceUtil.getPreferences(context, PREF_FILE_NAME).getInt(EXPECTED_SENT_POSTCARDS, 2);
    }

    /**
     * A null context turns this into a no-op instead of a write.
     */
    public static void setActualSentPostcards(Context context, int postcards) {
        if (context != null) {
            SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
            editor.putInt(ACTUAL_SENT_POSTCARDS, postcards);
            editor.apply();
        }
    }

    /**
     * Gives 0 both when the key is absent and when context is null.
     */
    public static int getActualSentPostcards(Context context) {
        return context != null ? PreferenceUtil.getPreferences(context, PREF_FILE_NAME).getInt(ACTUAL_SENT_POSTCARDS, 0) : 0;
    }

    /**
     * Stores actual enters plus delta rather than the delta itself. With 5 recorded enters and a
     * delta of 3, the target becomes 8.
     */
    public static void setExpectedAppEnters(Context context, int delta) {
        int actualEnters = getActualAppEnters(context);
        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
        editor.putInt(EXPECTED_APP_ENTERS, actualEnters + delta);
        editor.apply();
    }

    /**
     * Gives 0 both when the key is absent and when context is null.
     */
    public static int getActualAppEnters(Context context) {
        return context != null ? PreferenceUtil.getPreferences(context, PREF_FILE_NAME).getInt(ACTUAL_APP_ENTERS, 0) : 0;
    }

    /**
     * Reading has a side effect: when exactly one enter is recorded, the target is rewritten to 1
     * + 2 = 3, the same as the default used when nothing is stored. Any other count leaves the
     * stored target untouched.
     */
    public static int getExpectedAppEnters(Context context) {
        if (getActualAppEnters(context) == 1) {
            setExpectedAppEnters(context, 2);
        }
        return PreferenceUtil.getPreferences(context, PREF_FILE_NAME).getInt(EXPECTED_APP_ENTERS, 3);
    }

    public static void setActualAppEnters(Context context, int enters) {
        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
        editor.putInt(ACTUAL_APP_ENTERS, enters);
        editor.apply();
    }

    public static boolean getIsAppRated(Context context) {
        return PreferenceUtil.getPreferences(context, PREF_FILE_NAME).getBoolean(APP_RATED, false);
    }

    public static void setIsAppRated(Context context) {
        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
        editor.putBoolean(APP_RATED, true);
        editor.apply();
    }

    public static int getLaterButtonClicked(Context context) {
        return PreferenceUtil.getPreferences(context, PREF_FILE_NAME).getInt(LATER_BUTTON_CLICKED, 0);
    }

    /**
     * Reads the current count and writes it back plus one, so 0 becomes 1.
     */
    public static void incrementLaterButtonClicked(Context context) {
        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
        editor.putInt(LATER_BUTTON_CLICKED, getLaterButtonClicked(context) + 1);
        editor.apply();
    }

    /**
     * RateDialog uses this to reset the count to 0 after the feedback button, so the next later
     * tap starts again at the first tier.
     */
    public static void setLaterButtonClicked(Context context, int clicked) {
        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, PREF_FILE_NAME);
        editor.putInt(LATER_BUTTON_CLICKED, clicked);
        editor.apply();
    }
}
