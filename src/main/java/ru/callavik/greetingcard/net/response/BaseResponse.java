package ru.callavik.greetingcard.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.callavik.greetingcard.net.models.PostcardError;

/**
 * The envelope every server answer shares: {"failed": bool, "errors": [PostcardError], "data": T}.
 * When failed is true, callers read only the first error.
 */
public class BaseResponse<T> {

    @SerializedName("failed")
    @Expose
    private boolean failed;

    @SerializedName("errors")
    @Expose
    private List<PostcardError> errors;

    @SerializedName("data")
    @Expose
    private T data;

    public boolean isFailed() {
        return failed;
    }

    public List<PostcardError> getErrors() {
        return errors;
    }

    public T getData() {
        return data;
    }
}
