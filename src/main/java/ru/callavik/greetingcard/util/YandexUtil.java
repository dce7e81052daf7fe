/*
 * Starts Yandex Metrica analytics with the key from getYandexId and turns on automatic activity
 * tracking for the whole application.
 */
package ru.callavik.greetingcard.util;

import android.app.Application;
import android.content.Context;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class YandexUtil {
    public static void initYandexMetrica(Context context, Application application) {
        YandexMetrica.activate(context, YandexMetricaConfig.newConfigBuilder(getYandexId()).build());
        YandexMetrica.enableActivityAutoTracking(application);
    }

    private static String getYandexId() {
        // A fixed literal that is passed to the config builder as the API key.
        return "YOUR_YANDEX_METRICA_API_KEY";
    }
}
