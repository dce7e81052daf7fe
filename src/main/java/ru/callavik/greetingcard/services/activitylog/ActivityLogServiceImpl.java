/*
 * Sends analytics events to both Yandex Metrica and Firebase Analytics, using the given string as
 * the event name. Notification state is reported only when it differs from the value saved in
 * preferences. Menu clicks become events named from a prefix and the clicked url.
 */
package ru.callavik.greetingcard.services.activitylog;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import ru.callavik.greetingcard.util.PreferenceUtil;
import ru.callavik.greetingcard.util.StringUtil;

public class ActivityLogServiceImpl implements ActivityLogService {

    private static final String PREF_NOTIFICATION_FILE_NAME = "pref_notification";
    private static final String STATE_OF_NOTIFICATION = "state_of_notification";

    /**
     * Used for Firebase, notification settings and preferences. logNotificationPermission skips
     * all work when it is null, but the other methods do not check it.
     */
    Context context;

    public ActivityLogServiceImpl(Context context) {
        this.context = context;
    }

    public void logToRemoteProviders(String screenName) {
        // Yandex is called before Firebase, each with the same unchanged name.
        logToYandex(screenName);
        logToFirebase(screenName);
    }

    public void logToFirebase(String screenName) {
        // The event name is the screen name itself, sent with an empty parameter bundle.
        FirebaseAnalytics.getInstance(context).logEvent(screenName, new Bundle());
    }

    public void logToYandex(String screenName) {
        YandexMetrica.reportEvent(screenName);
    }

    public void logNotificationPermission(){
        if(context != null) {
            String notificationState;
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                notificationState = "notificationEnable";
            } else {
                notificationState = "notificationDisabled";
            }

            String savedNotificationState = PreferenceUtil.getString(context, PREF_NOTIFICATION_FILE_NAME, STATE_OF_NOTIFICATION);

            // Only report when the notification state has changed since the last report
            if (savedNotificationState.equals("") || !savedNotificationState.equals(notificationState)) {
                // Example: if the saved value is notificationDisabled and notifications are now
                // on, this sends notificationEnable. A repeat call while they stay on sends
                // nothing.
                logToRemoteProviders(notificationState);
                // The same string serves as both the event name and the stored state, so the saved
                // value compares directly with the current one. It is saved only after both
                // providers were called.
                PreferenceUtil.setString(context, notificationState, PREF_NOTIFICATION_FILE_NAME, STATE_OF_NOTIFICATION);
            }
        }

    }

    public void logMenuClicks(String url, String prefix) {
        if (url != null && prefix != null) {
            // The event name is the prefix followed by the url as returned by
            // StringUtil.replaceSlash with "-". A null url or prefix logs nothing.
            String menuLogKey = prefix + StringUtil.replaceSlash(url, "-");
            logToRemoteProviders(menuLogKey);
        }
    }
}
