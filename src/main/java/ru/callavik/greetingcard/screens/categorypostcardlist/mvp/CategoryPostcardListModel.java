/*
 * Loads pages of postcards and category child tags through the Retrofit API and reports each
 * result to the presenter through callbacks. freshLoad restarts at page 1 and, on success,
 * replaces the stored category. loadNextPage continues from the stored page until the server's
 * page count is passed. Both share page and totalPages, and both build their call in getRequest,
 * which reads link, so setFullslug must run before a category request. Each request first checks
 * connectivity, then lets responseUtil show an error page, then reports an HTTP error, an empty
 * body or a server error as a PostcardError.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist.mvp;

import android.app.Activity;
import android.content.Context;

import java.net.UnknownHostException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.net.models.CategoryChild;
import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.net.models.PostcardsData;
import ru.callavik.greetingcard.net.response.CategoryChildrenRes;
import ru.callavik.greetingcard.net.response.PostcardsResponse;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.DateUtils;
import ru.callavik.greetingcard.util.GlobalConst;
import ru.callavik.greetingcard.util.ListUtil;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.LoadPostcardsInterface;
import ru.callavik.greetingcard.util.ResponseUtil;
import ru.callavik.greetingcard.util.network.NetworkUtil;
import ru.callavik.greetingcard.util.network.NoConnectivityException;

public class CategoryPostcardListModel {

    /**
     * Only the error at this index of a failed response's error list is passed on to the callback.
     */
    private static final int FIRST_ERROR = 0;
    /**
     * One-based number of the next page to request. Each successful load increments it, so after a
     * success it is one past the page just received.
     */
    private int page = 1;
    /**
     * Page count from the last successful response. It stays 0 until then, so loadNextPage does
     * nothing before a first success.
     */
    private int totalPages = 0;
    /**
     * Page size sent with every request.
     */
    private int pageLimit;
    private PostcardApi api;
    /**
     * Slug for category requests, set by setFullslug; getRequest sends it unchanged.
     */
    private String link;
    /**
     * Starts as the constructor's category and is replaced by each successful freshLoad, so the
     * presenter reads the server's category afterwards.
     */
    private Category category;
    private Context context;
    private NetworkHelper networkHelper;
    /**
     * May be null, and every use is guarded; without it the error-page check is skipped and
     * failures other than connectivity ones trigger nothing.
     */
    private ResponseUtil responseUtil;

    public CategoryPostcardListModel(
            PostcardApi api,
            NetworkHelper networkHelper,
            Context context,
            int pageLimit,
            Category category, ResponseUtil responseUtil) {
        this.api = api;
        this.networkHelper = networkHelper;
        this.context = context;
        this.pageLimit = pageLimit;
        this.category = category;
        this.responseUtil = responseUtil;
    }

    /**
     * isHomePage picks the home feed request in getRequest. Once the last page is loaded, calls
     * return without invoking the callback.
     */
    public void loadNextPage(boolean isHomePage, final Activity activity, final LoadPostcardsInterface<List<Postcard>> callback, boolean isFavoritePage, String userEmail) {
        // Example: with totalPages 3, three successful loads move page from 1 to 4, and this guard
        // then stops further requests.
        if (this.page > totalPages) {
            return;
        }

        // Fails at once with a connectivity PostcardError instead of queuing a request.
        if (!networkHelper.isNetworkConnected()) {
            callback.onFails(new PostcardError(true));
            return;
        }
        getRequest(isHomePage, isFavoritePage, userEmail).enqueue(new Callback<PostcardsResponse>() {
            @Override
            public void onResponse(Call<PostcardsResponse> call, Response<PostcardsResponse> response) {
                // When responseUtil decides to show an error page for this response, the callback
                // is not called at all.
                if (responseUtil != null) {
                    if (responseUtil.needToShowErrorPage(response, activity, false))
                        return;
                }
                PostcardsResponse postcardResponse = response.body();
                if (!response.isSuccessful() || postcardResponse == null) {
                    callback.onFails(new PostcardError(ConfigUtil.translate("error_message", context)));
                    return;
                }

                if (postcardResponse.isFailed()) {
                    callback.onFails(postcardResponse.getErrors().get(FIRST_ERROR));
                    return;
                }

                PostcardsData data = postcardResponse.getData();
                // The counter advances only on success, so a failed page is requested again by the
                // next call.
                CategoryPostcardListModel.this.page++;
                totalPages = data.getTotalPages();
                // ListUtil.safe covers a missing postcard list. The page passed on is the already
                // incremented next page.
                callback.onSuccess(ListUtil.safe(data.getPostcards()), data.getTotalPostcards(), totalPages, CategoryPostcardListModel.this.page);
            }

            @Override
            public void onFailure(Call<PostcardsResponse> call, Throwable t) {
                // When NetworkUtil.showError returns false the failure is dropped and the callback
                // never runs.
                if (NetworkUtil.showError(t)) {
                    // Offline and DNS failures map to the connectivity error; any other throwable
                    // goes to responseUtil as an internal server error.
                    if (t instanceof NoConnectivityException || t instanceof UnknownHostException) {
                        callback.onFails(new PostcardError(true));
                    } else {
                        if (responseUtil != null) {
                            responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                        }
                    }
                }
            }
        });
    }

    public void freshLoad(boolean isHomePage, final Activity activity, final LoadPostcardsInterface<List<Postcard>> callback, boolean isFavoritePage, String userEmail) {
        // Only the page is reset; totalPages keeps its previous value until the response arrives.
        page = 1;

        if (!networkHelper.isNetworkConnected()) {
            callback.onFails(new PostcardError(true));
            return;
        }
        getRequest(isHomePage, isFavoritePage, userEmail).enqueue(new Callback<PostcardsResponse>() {
            @Override
            public void onResponse(Call<PostcardsResponse> call, Response<PostcardsResponse> response) {
                if (responseUtil != null) {
                    if (responseUtil.needToShowErrorPage(response, activity, false))
                        return;
                }
                PostcardsResponse postcardResponse = response.body();
                if (!response.isSuccessful() || postcardResponse == null) {
                    callback.onFails(new PostcardError(ConfigUtil.translate("error_message", context)));
                    return;
                }
                if (postcardResponse.isFailed()) {
                    callback.onFails(postcardResponse.getErrors().get(FIRST_ERROR));
                    return;
                }
                PostcardsData data = postcardResponse.getData();
                CategoryPostcardListModel.this.page++;
                totalPages = data.getTotalPages();
                // A favorites load replaces the server category with one built here, titled with
                // the translated favorites text and with "favorites" in its other two fields.
                category = isFavoritePage ? new Category(ConfigUtil.translate("favorite_title", context), "favorites", "favorites") : data.getCategory();
                callback.onSuccess(ListUtil.safe(data.getPostcards()), data.getTotalPostcards(), totalPages, CategoryPostcardListModel.this.page);
            }

            @Override
            public void onFailure(Call<PostcardsResponse> call, Throwable t) {
                if (NetworkUtil.showError(t)) {
                    if (t instanceof NoConnectivityException || t instanceof UnknownHostException) {
                        callback.onFails(new PostcardError(true));
                    } else {
                        if (responseUtil != null) {
                            responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                        }

                    }
                }
            }
        });
    }

    /**
     * When isHomePage is true, the home feed is requested by date and time, and link and the favorites
     * flag are ignored. Otherwise link must have been set through setFullslug. The favorites call
     * takes its arguments in a different order from the category call.
     */
    private Call<PostcardsResponse> getRequest(boolean isHomePage, boolean isFavoritePage, String userEmail) {
        if (isHomePage) {
            return api.getPostcardsByPage(page, pageLimit, DateUtils.getCurrentDate(null), DateUtils.getCurrentTime(null), "android", userEmail);
        } else {
            return isFavoritePage ? api.getFavoritePostcards(userEmail, pageLimit, page) : api.getPostcardsByCategory(link, pageLimit, page, "android", userEmail);
        }
    }

    /**
     * Fetches child tags for the given slug in a single request, with the same connectivity,
     * error-page and failure handling as the postcard loads but no paging state.
     */
    public void loadCategoryChildrenTags(String fullslug, final Activity activity, LoadInterface<List<CategoryChild>> loadInterface) {
        if (!networkHelper.isNetworkConnected()) {
            loadInterface.onFails(new PostcardError(true));
            return;
        }
        api.getCategoryChildren(fullslug).enqueue(new Callback<CategoryChildrenRes>() {
            @Override
            public void onResponse(Call<CategoryChildrenRes> call, Response<CategoryChildrenRes> response) {
                if (responseUtil != null) {
                    if (responseUtil.needToShowErrorPage(response, activity, false))
                        return;
                }
                CategoryChildrenRes childrenResponse = response.body();
                if (!response.isSuccessful() || childrenResponse == null) {
                    loadInterface.onFails(new PostcardError(ConfigUtil.translate("error_message", context)));
                    return;
                }
                if (childrenResponse.isFailed()) {
                    loadInterface.onFails(childrenResponse.getErrors().get(FIRST_ERROR));
                    return;
                }
                // The children list from the response data is passed on as is.
                loadInterface.onSuccess(childrenResponse.getData().getChildren());
            }

            @Override
            public void onFailure(Call<CategoryChildrenRes> call, Throwable t) {
                if (NetworkUtil.showError(t)) {
                    if (t instanceof NoConnectivityException || t instanceof UnknownHostException) {
                        loadInterface.onFails(new PostcardError(true));
                    } else {
                        if (responseUtil != null) {
                            responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                        }
                    }
                }
            }
        });
    }

    public Category getCategory() {
        return category;
    }

    /**
     * Must be called before a category request because getRequest sends this value; the presenter
     * calls it at the start of each freshLoad.
     */
    public void setFullslug(String link) {
        this.link = link;
    }

    /**
     * Package-private so the presenter can compare it with getTotalPage to tell whether all pages
     * are loaded.
     */
    int getCurrentPage() {
        return page;
    }

    int getTotalPage() {
        return totalPages;
    }

}
