/*
 * Stores and reads the date on which the holiday badge was last hidden, under a fixed preference
 * name and key, by delegating to PreferenceUtil.
 */
package ru.callavik.greetingcard.services.holidaybadge.utils;

import android.content.Context;

import ru.callavik.greetingcard.util.PreferenceUtil;

public class BadgeNotificationPreferences {

    private static final String HOLIDAY_PREF_NAME = "holidayV2";
    private static final String HOLIDAY_PREF_KEY = "holidayPrefKeyV2";

    /**
     * Returns whatever PreferenceUtil.getDate gives for this name and key. HolidayBadgeServiceImpl
     * compares it with the current date value.
     */
    public static long getDatePreference(Context context) {
        return PreferenceUtil.getDate(context, HOLIDAY_PREF_NAME, getHolidayPrefKey());
    }

    public static void setDatePreference(Context context, long date) {
        PreferenceUtil.setDate(context, date, HOLIDAY_PREF_NAME, getHolidayPrefKey());
    }

    private static String getHolidayPrefKey() {
        return HOLIDAY_PREF_KEY;
    }

}
