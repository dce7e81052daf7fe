/*
 * Thin wrappers over private SharedPreferences files, each chosen by name, for long, string,
 * boolean, int and date values. With a null context the typed getters return a default (empty
 * string, false, 0, or the current time) and the setters do nothing. Writes use apply(), which
 * updates the in-memory values at once and saves to disk later. The popup-date methods store a
 * future time, now plus hideDay days, and isOverDate compares the clock against it.
 */
package ru.callavik.greetingcard.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class PreferenceUtil {

    public static SharedPreferences getPreferences(Context context, String nameLabel) {
        return context.getSharedPreferences(nameLabel, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context context, String nameLabel) {
        return getPreferences(context, nameLabel).edit();
    }

    // ###################### LONG ######################
    public static long getOpenPopupDate(Context context, int hideDay, String prefName, String prefKey) {
        // A value of 0 means nothing is stored yet, so the first read writes now plus hideDay days
        // and returns that. A stored value of exactly 0 would be replaced in the same way.
        if (getPreferences(context, prefName).getLong(prefKey, 0L) == 0L) {
            setOpenPopupDate(context, hideDay, prefName, prefKey);
        }

        // The value is read back rather than taken from the computation; apply() has already
        // updated the in-memory map, so the new value is visible.
        return getPreferences(context, prefName).getLong(prefKey, 0L);
    }

    public static void setOpenPopupDate(Context context, int hideDay, String prefName, String prefKey) {
        SharedPreferences.Editor editor = getPreferencesEditor(context, prefName);
        editor.putLong(prefKey, getCurrentTimeWithBuffer(hideDay));
        editor.apply();
    }

    public static long getCurrentTimeWithBuffer(int hideDay) {
        Calendar cal = Calendar.getInstance();
        // Adds whole calendar days in the default time zone. For example, hideDay 3 at 10:00 on
        // day D gives 10:00 on day D+3, in epoch milliseconds. A negative hideDay moves the time
        // into the past.
        cal.add(Calendar.DATE, hideDay);
        return cal.getTime().getTime();
    }

    public static boolean isOverDate(Context context, int hideDay, String prefName, String prefKey) {
        // The clock is read before the date may be created. On a first call with hideDay 3 the
        // result is false for three days. With hideDay 0 it is true only if both reads land in the
        // same millisecond.
        Calendar cal = Calendar.getInstance();
        return cal.getTime().getTime() >= getOpenPopupDate(context, hideDay, prefName, prefKey);
    }


    // ###################### STRING ######################
    public static String getString(Context context, String nameLabel, String key) {
        // A missing key and a null context both give an empty string, so an absent value looks the
        // same as a stored empty one.
        String result = "";
        if (context != null) {
            result = getPreferences(context, nameLabel)
                    .getString(key, result);
        }
        return result;
    }

    public static void setString(Context context, String value, String nameLabel, String key) {
        if (context != null) {
            SharedPreferences.Editor editor = getPreferencesEditor(context, nameLabel);
            editor.putString(key, value);
            editor.apply();
        }
    }

    // ###################### BOOLEAN ######################
    public static boolean getBoolean(Context context, String nameLabel, String key) {
        // A missing key reads as false, the same as an explicitly stored false.
        boolean result = false;
        if (context != null) {
            result = getPreferences(context, nameLabel)
                    .getBoolean(key, result);
        }
        return result;
    }

    public static void setBoolean(Context context, boolean value, String nameLabel, String key) {
        if (context != null) {
            SharedPreferences.Editor editor = getPreferencesEditor(context, nameLabel);
            editor.putBoolean(key, value);
            editor.apply();
        }
    }

    // ###################### INT ######################
    public static int getInt(Context context, String nameLabel, String key) {
        int result = 0;
        if (context != null) {
            result = getPreferences(context, nameLabel)
                    .getInt(key, result);
        }
        return result;
    }

    public static void setInt(Context context, int value, String nameLabel, String key) {
        if (context != null) {
            SharedPreferences.Editor editor = getPreferencesEditor(context, nameLabel);
            editor.putInt(key, value);
            editor.apply();
        }
    }

    // ###################### DATE ######################

    public static long getDate(Context context, String nameLabel, String key) {
        Calendar cal = Calendar.getInstance();
        // The default is the current time, so an unset key reads as now rather than 0.
        long result = cal.getTime().getTime();
        if (context != null) {
            result = getPreferences(context, nameLabel)
                    .getLong(key, result);
        }
        return result;
    }

    public static void setDate(Context context, long date, String nameLabel, String key) {
        if (context != null) {
            SharedPreferences.Editor editor = getPreferencesEditor(context, nameLabel);
            editor.putLong(key, date);
            editor.apply();
        }
    }

}
