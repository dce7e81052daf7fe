package ru.callavik.greetingcard.services.firebase.helpers;

/**
 * Sends user properties to analytics.
 */
public interface UserPropertyHelper {

    void sendUserProperty(String key, String value);

    void sendControlGroup();
}
