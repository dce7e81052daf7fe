package ru.callavik.greetingcard.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An error shown to the user: a server error {"message": str} from a response's errors, or one
 * built locally. The network flag marks a missing connection, for which the retry state is shown.
 */
public class PostcardError {

    @SerializedName("message")
    @Expose
    private String message;

    private boolean networkConnectionError;

    public PostcardError(boolean networkConnectionError) {
        this.networkConnectionError = networkConnectionError;
    }

    public PostcardError(String message) {
        this.message = message;
    }

    public PostcardError(boolean networkConnectionError, String message) {
        this.networkConnectionError = networkConnectionError;
        this.message = message;
    }

    public boolean isNetworkConnectionError() {
        return networkConnectionError;
    }

    public String getMessage() {
        return message;
    }
}
