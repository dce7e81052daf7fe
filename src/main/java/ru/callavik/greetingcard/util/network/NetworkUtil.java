/*
 * Network helpers: a connectivity check against the system service, and a filter that decides
 * whether a failed call's throwable should be shown to the user. showError lower-cases the message
 * once, then tests it against the substring markers below; a match on any marker suppresses the
 * error.
 */
package ru.callavik.greetingcard.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /**
     * Markers are lower-case substrings tested against the lower-cased message, so "SSL handshake
     * aborted" matches both the handshake and the ssl marker.
     */
    public static final String SOCKET_IS_CLOSED = "closed";
    public static final String SSL_HANDSHAKE = "handshake";
    public static final String TIMEOUT = "timeout";
    public static final String FAILED_TO_CONNECT = "failed to connect";
    public static final String BAD_FILE_NUMBER = "bad file number";
    public static final String SSL_ERROR = "ssl";
    public static final String CANCELED = "cancel";
    public static final String AFTER = "after";

    /**
     * Returns false when there is no active network, and also when one exists but is not
     * connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * True only when no marker matches; for example "Read timed out" becomes "read timed out",
     * which lacks "timeout", so it is still shown.
     */
    public static boolean showError(Throwable t) {
        String msg = getMsg(t);
        return !(isCanceled(msg)
                || socketIsClosed(msg)
                || sslHandshake(msg)
                || timeOut(msg)
                || failedToConnect(msg)
                || badFileNumber(msg)
                || sslError(msg));
    }

    /**
     *
     * @return lower case msg
     */
    private static String getMsg(Throwable t) {
        // A null message becomes the empty string, which contains none of the markers, so such a
        // throwable is shown.
        return t.getMessage() != null ? t.getMessage().toLowerCase() : "";
    }

    private static boolean socketIsClosed(String msg) {
        return msg != null && msg.toLowerCase().contains(SOCKET_IS_CLOSED);
    }

    private static boolean sslHandshake(String msg) {
        return msg != null && msg.contains(SSL_HANDSHAKE);
    }

    private static boolean timeOut(String msg) {
        return msg != null && msg.contains(TIMEOUT);
    }

    private static boolean failedToConnect(String msg) {
        // Both phrases are required, so a "failed to connect" message without "after" is still
        // shown.
        return msg != null && msg.contains(FAILED_TO_CONNECT) && msg.contains(AFTER);
    }

    private static boolean badFileNumber(String msg) {
        return msg != null && msg.contains(BAD_FILE_NUMBER);
    }

    private static boolean sslError(String msg) {
        return msg != null && msg.contains(SSL_ERROR);
    }

    private static boolean isCanceled(String msg) {
        return msg != null && msg.contains(CANCELED);
    }

}
