/*
 * Fetches the anniversary list for the anniversary screen and turns each outcome into
 * load.onSuccess, load.onFails or responseUtil's own error handling. The connection check runs
 * first. Otherwise the request is enqueued, and the anonymous callback sorts the answer by HTTP
 * status, presence of a body and the envelope's failed flag.
 */
package ru.callavik.greetingcard.screens.anniversary.mvp;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.net.UnknownHostException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.net.models.Anniversary;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.net.response.AnniversaryResponse;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.GlobalConst;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.ResponseUtil;
import ru.callavik.greetingcard.util.network.NetworkUtil;
import ru.callavik.greetingcard.util.network.NoConnectivityException;

public class AnniversaryModel {
    private PostcardApi api;
    private NetworkHelper networkHelper;
    private Context context;
    private ResponseUtil responseUtil;
    /**
     * Index of the envelope error passed to onFails; only that one error is reported.
     */
    private static final int FIRST_ERROR = 0;

    public AnniversaryModel(PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
        this.api = api;
        this.networkHelper = networkHelper;
        this.context = context;
        this.responseUtil = responseUtil;
    }

    /**
     * Loads the anniversaries and reports through load on Retrofit's callback. With no connection
     * it fails at once with a no-connection error and sends no request.
     */
    public void loadAnniversaries(FragmentActivity activity, final LoadInterface<List<Anniversary>> load) {
        if (!networkHelper.isNetworkConnected()) {
            load.onFails(new PostcardError(true));
            return;
        }
        api.getAnniversaries().enqueue(new Callback<AnniversaryResponse>() {
            @Override
            public void onResponse(Call<AnniversaryResponse> call, Response<AnniversaryResponse> response) {
                // When responseUtil shows its own error page for this response, load is not called.
                if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
                    return;
                }
                AnniversaryResponse resp = response.body();
                // For example, HTTP 200 with {"failed": true, "errors": [{"message": "m"}]} calls
                // onFails with the error whose message is m. With failed false, the data list goes
                // to onSuccess even if it is null.
                if (response.isSuccessful() && resp != null) {
                    if (resp.isFailed()) {
                        load.onFails(resp.getErrors().get(FIRST_ERROR));
                    } else {
                        load.onSuccess(resp.getData());
                    }
                } else {
                    // A non-2xx status or an empty body that responseUtil did not take, such as
                    // HTTP 500, gets the generic translated error_message with the network flag
                    // false.
                    load.onFails(new PostcardError(ConfigUtil.translate("error_message", context)));
                }
            }

            @Override
            public void onFailure(Call<AnniversaryResponse> call, Throwable t) {
                // When showError returns false, the failure is dropped and load is never called.
                if (NetworkUtil.showError(t)) {
                    if (t instanceof NoConnectivityException || t instanceof UnknownHostException) {
                        load.onFails(new PostcardError(true));
                    } else if (responseUtil != null) {
                        responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                    }
                }
            }
        });
    }
}
