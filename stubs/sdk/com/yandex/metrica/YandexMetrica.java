/*
 * Stand-in for Yandex Metrica (the real mobmetricalib's activate throws "Invalid ApiKey" on the key
 * the app gives, and no key may be made here): events are written to the log instead of being sent.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class YandexMetrica {

    private static final String TAG = "YandexMetrica";

    private static YandexMetricaConfig config;

    private YandexMetrica() {
    }

    public static synchronized void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
        Log.d(TAG, "activated");
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.d(TAG, "activity auto-tracking on");
    }

    /**
     * Events reported before activate are dropped.
     */
    public static synchronized void reportEvent(String eventName) {
        if (config != null) {
            Log.d(TAG, "event " + eventName);
        }
    }
}
