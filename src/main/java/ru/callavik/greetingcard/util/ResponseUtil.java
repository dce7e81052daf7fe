/*
 * Decides whether a failed response or status code should send MainActivity to its error page, and
 * asks for that page when it should. needToShowErrorPage treats only GlobalConst.BAD_REQUEST,
 * INTERNAL_SERVER_ERROR and PAGE_NOT_FOUND as failures. isFailed treats any code other than
 * GlobalConst.SUCCESS as failed.
 */
package ru.callavik.greetingcard.util;

import android.app.Activity;

import retrofit2.Response;

import ru.callavik.greetingcard.screens.main.MainActivity;

public class ResponseUtil {

    public boolean needToShowErrorPage(Response response, Activity activity, boolean isConfigError) {
        if (activity != null && isResponseFailed(response)) {
            showError(activity, response.code(), isConfigError);
            return true;
        }

        return false;
    }

    public boolean isFailed(int code, Activity activity, boolean isConfigError) {
        // Returns true even when the activity is null, in which case no error page is shown.
        if (code != GlobalConst.SUCCESS) {
            showError(activity, code, isConfigError);
            return true;
        }

        return false;
    }

    private void showError(Activity activity, Integer code, boolean isConfigError) {
        // The cast requires the activity to be a MainActivity; any other Activity throws
        // ClassCastException.
        if (activity != null) {
            ((MainActivity) activity).goToErrorPage(code, isConfigError);
        }
    }

    private boolean isResponseFailed(Response response) {
        return (response.code() == GlobalConst.BAD_REQUEST || response.code() == GlobalConst.INTERNAL_SERVER_ERROR || response.code() == GlobalConst.PAGE_NOT_FOUND);
    }
}
