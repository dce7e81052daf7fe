package ru.callavik.greetingcard.util;

import android.util.Log;

/**
 * Reports caught exceptions; they go to the log.
 */
public class CrashlyticsUtils {

    private static final String TAG = "CrashlyticsUtils";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "Caught exception", throwable);
    }
}
