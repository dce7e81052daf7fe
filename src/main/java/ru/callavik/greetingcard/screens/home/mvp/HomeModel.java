/*
 * Fetches postcards page by page through PostcardApi and reports each outcome to a
 * LoadPostcardsInterface. freshLoad restarts at page 1 and learns totalPages; loadNextPage then
 * continues from the stored counter, which each successful response advances by one. Both methods
 * report an offline PostcardError without a request when NetworkHelper sees no connection. Both
 * handle responses the same way, and HomePresenter reads the two counters back to decide whether
 * pages remain.
 */
package ru.callavik.greetingcard.screens.home.mvp;

import android.app.Activity;
import android.content.Context;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.net.models.PostcardsData;
import ru.callavik.greetingcard.net.response.PostcardsResponse;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.DateUtils;
import ru.callavik.greetingcard.util.GlobalConst;
import ru.callavik.greetingcard.util.ListUtil;
import ru.callavik.greetingcard.util.LoadPostcardsInterface;
import ru.callavik.greetingcard.util.ResponseUtil;
import ru.callavik.greetingcard.util.UserPreferenceUtil;
import ru.callavik.greetingcard.util.network.NetworkUtil;
import ru.callavik.greetingcard.util.network.NoConnectivityException;

public class HomeModel {

    /**
     * Only the error at this index is passed on when a failed response carries several.
     */
    private static final int FIRST_ERROR = 0;
    /**
     * Next page to request; after a success it is one past the page just received.
     */
    private int page;
    private int pageLimit;
    /**
     * Stays 0 until a response arrives, so loadNextPage cannot request anything before freshLoad
     * has succeeded.
     */
    private int totalPages = 0;
    private PostcardApi api;
    private NetworkHelper networkHelper;
    private Context context;
    private ResponseUtil responseUtil;

    public HomeModel(PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil, int limit) {
        this.page = 1;
        this.api = api;
        this.networkHelper = networkHelper;
        this.context = context;
        this.responseUtil = responseUtil;
        this.pageLimit = limit;
    }

    public void loadNextPage(Activity activity, LoadPostcardsInterface<List<Postcard>> loadInterface) {
        // With totalPages 3, pages 1 to 3 load and page becomes 4, after which this returns
        // without calling either callback; before any response it also returns, since 1 > 0.
        if (page > totalPages) return;

        if (networkHelper.isNetworkConnected()) {
            api.getPostcardsByPage(page, pageLimit, DateUtils.getCurrentDate(null), DateUtils.getCurrentTime(null), "android", UserPreferenceUtil.getUserEmail(context))
                    .enqueue(new Callback<PostcardsResponse>() {
                        @Override
                        public void onResponse(Call<PostcardsResponse> call, Response<PostcardsResponse> response) {
                            // When ResponseUtil takes over with an error page, the listener hears
                            // nothing and the counter stays put.
                            if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false))
                                return;

                            PostcardsResponse postcardsResponse = response.body();
                            // A non-success status or missing body becomes a generic error with
                            // translated text.
                            if (!response.isSuccessful() || postcardsResponse == null) {
                                loadInterface.onFails(new PostcardError(ConfigUtil.translate("error_message", context)));
                                return;
                            }

                            // A body can parse yet flag failure; the first server error is then
                            // passed on unchanged.
                            if (postcardsResponse.isFailed()) {
                                loadInterface.onFails(postcardsResponse.getErrors().get(FIRST_ERROR));
                                return;
                            }

                            PostcardsData data = postcardsResponse.getData();
                            // Advanced only on success, so a failed page is requested again on the
                            // next call; the value handed to onSuccess is already the next page.
                            page++;
                            totalPages = data.getTotalPages();
                            loadInterface.onSuccess(ListUtil.safe(data.getPostcards()), data.getTotalPostcards(), totalPages, page);
                        }

                        @Override
                        public void onFailure(Call<PostcardsResponse> call, Throwable throwable) {
                            // Failures that NetworkUtil.showError rejects are dropped without
                            // notifying anyone.
                            if (!NetworkUtil.showError(throwable)) return;

                            // Lost connectivity and an unresolvable host map to the same offline
                            // error as the pre-request check.
                            if (throwable instanceof NoConnectivityException || throwable instanceof UnknownHostException) {
                                loadInterface.onFails(new PostcardError(true));

                            } else {
                                // Other transport failures go to ResponseUtil as an internal
                                // server error instead of the listener; without a ResponseUtil
                                // nothing is reported.
                                if (responseUtil != null)
                                    responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                            }
                        }
                    });
        } else loadInterface.onFails(new PostcardError(true));
    }

    public void freshLoad(Activity activity, LoadPostcardsInterface<List<Postcard>> loadInterface) {
        // Reset before the network check, so even an offline attempt rewinds the counter while
        // totalPages keeps its last value.
        page = 1;
        // Listener receives this new list filled from the response, whereas loadNextPage hands
        // over ListUtil.safe's result as is.
        List<Postcard> postcards = new ArrayList<>();
        if (!networkHelper.isNetworkConnected()) {
            loadInterface.onFails(new PostcardError(true));
            return;
        }
        api.getPostcardsByPage(page, pageLimit, DateUtils.getCurrentDate(null), DateUtils.getCurrentTime(null),
                "android", UserPreferenceUtil.getUserEmail(context)).enqueue(new Callback<PostcardsResponse>() {
            @Override
            public void onResponse(Call<PostcardsResponse> call, Response<PostcardsResponse> response) {

                if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false))
                    return;

                PostcardsResponse postcardsResponse = response.body();
                if (!response.isSuccessful() || postcardsResponse == null) {
                    loadInterface.onFails(new PostcardError(ConfigUtil.translate("error_message", context)));
                    return;
                }

                if (postcardsResponse.isFailed()) {
                    loadInterface.onFails(postcardsResponse.getErrors().get(FIRST_ERROR));
                    return;
                }

                PostcardsData data = postcardsResponse.getData();
                page++;
                totalPages = data.getTotalPages();
                postcards.addAll(ListUtil.safe(data.getPostcards()));
                loadInterface.onSuccess(postcards, data.getTotalPostcards(), totalPages, page);
            }

            @Override
            public void onFailure(Call<PostcardsResponse> call, Throwable t) {
                if (!NetworkUtil.showError(t)) return;

                if (t instanceof NoConnectivityException || t instanceof UnknownHostException) {
                    loadInterface.onFails(new PostcardError(true));

                } else {
                    if (responseUtil != null)
                        responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                }
            }
        });
    }

    int getCurrentPage() {
        return page;
    }

    int getTotalPage() {
        return totalPages;
    }
}
