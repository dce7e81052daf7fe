/*
 * Fetches the category menu from the API and turns the outcome into at most one call on the
 * caller's LoadInterface. No call is made when the error page or a server-error notice takes over.
 * A missing network is checked first and reported as a no-connection PostcardError without sending
 * a request. A response passes through ResponseUtil, then the HTTP status and body checks, then
 * the server's own failure flag. Transport failures are sorted into no-connection errors and the
 * rest. The activity is used only for ResponseUtil's error handling.
 */
package ru.callavik.greetingcard.screens.categories.mvp;

import android.app.Activity;
import android.content.Context;

import java.net.UnknownHostException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.net.response.PostcardCategoriesMenuResponse;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.GlobalConst;
import ru.callavik.greetingcard.util.ListUtil;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.ResponseUtil;
import ru.callavik.greetingcard.util.network.NetworkUtil;
import ru.callavik.greetingcard.util.network.NoConnectivityException;

/**
 * Loads the categories menu (postcards/menus/mobile-menu/categories).
 */
public class CategoriesMenuModel {
    /**
     * Index of the error handed to the caller when the server reports several; the others are not
     * passed on.
     */
    private static final int FIRST_ERROR = 0;
    private PostcardApi api;
    private NetworkHelper networkHelper;
    private Context context;
    private ResponseUtil responseUtil;

    public CategoriesMenuModel(PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
        this.api = api;
        this.networkHelper = networkHelper;
        this.context = context;
        this.responseUtil = responseUtil;
    }

    /**
     * Reports through load on Retrofit's callback. With no connection it fails at once with a
     * no-connection error and sends no request.
     */
    public void freshLoad(final Activity activity, final LoadInterface<List<Category>> load) {
        if (!networkHelper.isNetworkConnected()) {
            load.onFails(new PostcardError(true));
            return;
        }
        api.getCategoriesMenu().enqueue(new Callback<PostcardCategoriesMenuResponse>() {
            @Override
            public void onResponse(Call<PostcardCategoriesMenuResponse> call, Response<PostcardCategoriesMenuResponse> response) {
                // When the error page is shown, load is not called.
                if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
                    return;
                }
                PostcardCategoriesMenuResponse resp = response.body();
                // Non-2xx codes and empty bodies both fall back to a translated generic error
                // message rather than any text from the server.
                if (!response.isSuccessful() || resp == null) {
                    load.onFails(new PostcardError(ConfigUtil.translate("error_message", context)));
                    return;
                }
                if (resp.isFailed()) {
                    load.onFails(resp.getErrors().get(FIRST_ERROR));
                    return;
                }
                load.onSuccess(ListUtil.safe(resp.getData()));
            }

            @Override
            public void onFailure(Call<PostcardCategoriesMenuResponse> call, Throwable t) {
                // When NetworkUtil.showError returns false, neither callback of load runs, so the
                // presenter keeps whatever state it last set.
                if (NetworkUtil.showError(t)) {
                    if (t instanceof NoConnectivityException || t instanceof UnknownHostException) {
                        load.onFails(new PostcardError(true));
                    } else if (responseUtil != null) {
                        // Other transport errors are shown as an internal server error through
                        // ResponseUtil, and load gets no callback. With a null responseUtil,
                        // nothing at all happens for these errors.
                        responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                    }
                }
            }
        });
    }
}
