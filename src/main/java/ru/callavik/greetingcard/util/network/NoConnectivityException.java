package ru.callavik.greetingcard.util.network;

import java.io.IOException;

/**
 * Thrown by NetworkConnectionInterceptor when the device has no active connection. The message
 * contains none of the fragments NetworkUtil.showError filters out.
 */
public class NoConnectivityException extends IOException {

    public NoConnectivityException() {
        super("No internet connection");
    }
}
