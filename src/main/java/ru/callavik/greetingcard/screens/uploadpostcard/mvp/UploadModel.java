/*
 * Sends the postcard upload form (a name, an email and the image parts) through AdminApi and turns
 * the outcome into LoadInterface callbacks. A connectivity check runs first. The request itself is
 * then enqueued asynchronously, and its Retrofit callbacks report success, report a PostcardError,
 * or hand the case to ResponseUtil.
 */
package ru.callavik.greetingcard.screens.uploadpostcard.mvp;

import android.app.Activity;

import java.net.UnknownHostException;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.greetingcard.net.AdminApi;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.GlobalConst;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.ResponseUtil;
import ru.callavik.greetingcard.util.network.NetworkUtil;
import ru.callavik.greetingcard.util.network.NoConnectivityException;

public class UploadModel {

    private final AdminApi api;
    private final NetworkHelper networkHelper;
    /**
     * Checked for null before each use; when it is null, every non-success response goes to
     * onFails.
     */
    private ResponseUtil responseUtil;

    public UploadModel(AdminApi api, NetworkHelper networkHelper, ResponseUtil responseUtil) {
        this.api = api;
        this.networkHelper = networkHelper;
        this.responseUtil = responseUtil;
    }

    public void uploadPostcards(Activity activity, RequestBody name, RequestBody email, List<MultipartBody.Part> postcards, LoadInterface<ResponseBody> callback) {
        // Without a connection the request is never sent.
        if (!networkHelper.isNetworkConnected()) {
            callback.onFails(new PostcardError(true));
            return;
        }
        api.postPostcards(name, email, postcards).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // When ResponseUtil decides to show an error page for this response, it takes
                // over, and neither onSuccess nor onFails is called.
                if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
                    return;
                }
                if (response.code() == GlobalConst.SUCCESS) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFails(new PostcardError(ConfigUtil.translate("error_message", activity)));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A throwable that NetworkUtil.showError rejects is dropped without any callback.
                if (NetworkUtil.showError(t)) {
                    // Connectivity failures reach the caller as PostcardError(true); other
                    // throwables go to ResponseUtil as an internal server error instead.
                    if (t instanceof NoConnectivityException || t instanceof UnknownHostException) {
                        callback.onFails(new PostcardError(true));
                    } else if (responseUtil != null) {
                        responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                    }
                }
            }
        });
    }
}
