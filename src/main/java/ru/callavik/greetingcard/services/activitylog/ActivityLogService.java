/*
 * Contract for reporting screen, notification-permission and menu-click events to the app's
 * analytics backends.
 */
package ru.callavik.greetingcard.services.activitylog;

public interface ActivityLogService {

    void logToRemoteProviders(String screenName);

    void logToFirebase(String screenName);

    void logToYandex(String screenName);

    void logNotificationPermission();

    void logMenuClicks(String url, String prefix);
}
