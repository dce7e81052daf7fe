/*
 * Records a language in the "cardapp" preferences under LANGUAGE_KEY: setLang stores the current
 * system language, and systemLangChanged compares the stored value with it.
 */
package ru.callavik.greetingcard.util;

import android.content.Context;

public class LangPreferenceUtil {

    private static final String LANGUAGE_KEY = "LANGUAGE_KEY";

    public static boolean systemLangChanged(Context context){
       return !getCurrentLang(context).equals(ConfigUtil.getSystemLanguage());
    }

    public static String getCurrentLang(Context context){
        return PreferenceUtil.getString(context, "cardapp", LANGUAGE_KEY);
    }

    public static void setLang(Context context) {
        PreferenceUtil.setString(context, ConfigUtil.getSystemLanguage(), "cardapp", LANGUAGE_KEY);
    }
}
