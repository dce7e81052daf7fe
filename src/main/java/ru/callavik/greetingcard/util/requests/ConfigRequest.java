/*
 * Fetches the remote configuration and reports it to a LoadInterface listener. A connectivity
 * check runs first and fails fast; otherwise the API call runs asynchronously through Retrofit.
 * Its callback routes the outcome either to ResponseUtil, which may take over with an error page,
 * or to the listener's onSuccess or onFails. Some outcomes reach neither, so callers cannot count
 * on exactly one callback.
 */
package ru.callavik.greetingcard.util.requests;

import android.app.Activity;
import android.content.Context;

import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.net.models.adsmodel.ConfigData;
import ru.callavik.greetingcard.net.response.ConfigRes;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.GlobalConst;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.ResponseUtil;
import ru.callavik.greetingcard.util.network.NetworkUtil;
import ru.callavik.greetingcard.util.network.NoConnectivityException;

public class ConfigRequest {

    private PostcardApi api;

    private NetworkHelper networkHelper;

    private Context context;

    private ResponseUtil responseUtil;

    public ConfigRequest(PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
        this.api = api;
        this.networkHelper = networkHelper;
        this.context = context;
        this.responseUtil = responseUtil;
    }

    /**
     * Without a connection no request is made, and the listener gets a network-flagged error
     * carrying the translated no-internet text.
     */
    public void getConfigs(LoadInterface<ConfigData> listener, Activity activity) {
        if (!networkHelper.isNetworkConnected()) {
            listener.onFails(new PostcardError(true, ConfigUtil.translate("no_internet_message", context)));
            return;
        }

        api.getConfigs().enqueue(new Callback<ConfigRes>() {
            @Override
            public void onResponse(Call<ConfigRes> call, Response<ConfigRes> response) {

                // When ResponseUtil decides to show an error page, the listener is not called at
                // all; a null ResponseUtil skips this check.
                if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, true)) {
                    return;
                }

                ConfigRes configRes = response.body();
                if (response.isSuccessful() && configRes != null) {
                    // A successful HTTP body can still report failure; only the first error in its
                    // list is passed on.
                    if (configRes.isFailed()) {
                        listener.onFails(configRes.getErrors().get(GlobalConst.FIRST_ERROR));
                    } else {
                        listener.onSuccess(configRes.getData());
                    }
                } else {
                    listener.onFails(new PostcardError(ConfigUtil.translate("error_message", context)));
                }
            }

            @Override
            public void onFailure(Call<ConfigRes> call, Throwable t) {
                // Throwables whose message matches a NetworkUtil marker, such as timeouts or
                // cancellations, are dropped without any callback.
                if (NetworkUtil.showError(t)) {
                    // Connectivity failures go to the listener as network errors; any other
                    // throwable goes to ResponseUtil as an internal server error instead of to the
                    // listener.
                    if (t instanceof NoConnectivityException || t instanceof UnknownHostException) {
                        listener.onFails(new PostcardError(true));
                    } else if (responseUtil != null) {
                        responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                    }
                }
            }
        });
    }

}
