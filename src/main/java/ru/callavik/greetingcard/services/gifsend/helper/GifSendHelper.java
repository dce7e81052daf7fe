/*
 * Handles the server side of sending a postcard GIF: fetching postcard details, downloading the
 * GIF with progress reports, marking a postcard as favorite and counting sent postcards. freshLoad
 * sends an asynchronous Retrofit request, keeps the returned postcard and reports through the
 * caller's callback. loadGif starts a GifLoader that calls back into this object, through
 * storeFile for the finished file and updateProgress for each percent step; updateProgress passes
 * steps to the listener set by setOnProgressListener. getPostcard and getStoredGif return null
 * until the matching callback has run.
 */
package ru.callavik.greetingcard.services.gifsend.helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.net.models.FavoritePostcardBody;
import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.net.response.FavoritePostcardResponse;
import ru.callavik.greetingcard.net.response.PostcardResponse;
import ru.callavik.greetingcard.screens.home.LoadPostcardInterface;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.screens.rating.AppRatePreferenceHelper;
import ru.callavik.greetingcard.services.gifsend.GifLoader;
import ru.callavik.greetingcard.services.gifsend.GifLoaderProgressCallback;
import ru.callavik.greetingcard.services.gifsend.ImageDownloadCallback;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.GlobalConst;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.ResponseUtil;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.network.NetworkUtil;
import ru.callavik.greetingcard.util.network.NoConnectivityException;

public class GifSendHelper implements
        ImageDownloadCallback, GifLoaderProgressCallback {

    private PostcardApi api = null;

    private NetworkHelper networkHelper;
    private Context context;
    /**
     * Only the error at this index is passed to the callback when a failed response carries
     * several.
     */
    private static final int FIRST_ERROR = 0;
    /**
     * The current download task. Each loadGif call replaces it.
     */
    private GifLoader loader = null;
    /**
     * Set by the loader through storeFile. Read through getStoredGif.
     */
    private File gifFile;
    private OnGifLoadingListener onGifLoadingListener = null;
    private String fileDirs;

    private Map<Postcard, List<Postcard>> cache = new HashMap<>();

    public interface OnGifLoadingListener{
        void onLoadingProgress(int percent, FragmentActivity activity);
    }

    /**
     * Keeps the most recent postcard-info request that freshLoad enqueued.
     */
    private Call<PostcardResponse> postcardInfo;

    /**
     * Assigned only when freshLoad gets a successful response with a non-null postcard.
     */
    private Postcard postcard;

    private ResponseUtil responseUtil;

    /**
     * responseUtil may be null. Every callback checks it before use and skips the error-page
     * handling when it is missing.
     */
    public GifSendHelper(PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil, String fileDirs) {
        this.api = api;
        this.networkHelper = networkHelper;
        this.context = context;
        this.responseUtil = responseUtil;
        this.fileDirs = fileDirs;
    }

    /**
     * With no network the callback fails at once with PostcardError(true) and no request is sent.
     * A non-empty userId selects the endpoint that also takes the user and the "android" platform
     * tag; otherwise only the postcard id is sent.
     */
    public void freshLoad(final Activity activity, final LoadPostcardInterface<Postcard> callback, String postcardId, String userId) {
        if (!networkHelper.isNetworkConnected()) {
            callback.onFails(new PostcardError(true));
            return;
        }
        Call<PostcardResponse> postcardInfo;
        if (StringUtil.isNotNullOrEmpty(userId)) {
            postcardInfo = api.getPostcardInfoWithUserId(postcardId, userId, "android");
        } else{
            postcardInfo = api.getPostcardInfo(postcardId);
        }
        this.postcardInfo = postcardInfo;
        this.postcardInfo.enqueue(new Callback<PostcardResponse>() {
            @Override
            public void onResponse(@NonNull Call<PostcardResponse> call,
                                   @NonNull Response<PostcardResponse> response) {
                // When responseUtil shows its error page, the method returns and the callback is
                // never invoked for this response.
                if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) return;
                PostcardResponse postcardResponse = response.body();
                if (response.isSuccessful() && postcardResponse != null) {
                    // A 2xx response can still report failure in its body. In that case the first
                    // listed error goes to the caller.
                    if (postcardResponse.isFailed()) {
                        PostcardError error = postcardResponse.getErrors().get(FIRST_ERROR);
                        callback.onFails(error);
                    } else {
                        // A successful body with no postcard inside is reported as the translated
                        // "error_no_data" message.
                        if (getPostcardFromResponse(response) == null) {
                            callback.onFails(new PostcardError(
                                    ConfigUtil.translate("error_no_data", context)));
                        } else {
                            postcard = getPostcardFromResponse(response);
                            callback.onSuccess(postcard);
                        }
                    }
                } else {
                    // A non-2xx status or an empty body becomes the generic translated
                    // "error_message".
                    callback.onFails(new PostcardError(
                            ConfigUtil.translate("error_message", context)));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PostcardResponse> call,
                                  @NonNull Throwable t) {
                // If NetworkUtil.showError returns false, nothing is reported. Connectivity errors
                // produce the same PostcardError(true) as the offline check. Other throwables go
                // to responseUtil as an internal server error and do not reach the callback.
                if (NetworkUtil.showError(t)) {
                    if (t instanceof NoConnectivityException || t instanceof UnknownHostException) {
                        callback.onFails(new PostcardError(true));
                    } else if (responseUtil != null){
                        responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                    }
                }
            }
        });
    }

    /**
     * Dereferences body() without a check. It is called only after onResponse has confirmed a
     * non-null body.
     */
    private Postcard getPostcardFromResponse(Response<PostcardResponse> response) {
        return response.body().getData().getPostcard();
    }

    public Postcard getPostcard() {
        return postcard;
    }

    /**
     * A loader that is still running is cancelled first, so progress and file callbacks come from
     * only the newest task. This object is passed as both the download callback and the progress
     * callback, and getImage() is the task argument.
     */
    public void loadGif(Postcard postcard, FragmentActivity activity){
        if (loader != null && !loader.isCancelled()){
            loader.cancel(true);
        }
        loader = new GifLoader(fileDirs, this, this, activity, postcard.getStorage());
        loader.execute(postcard.getImage());
    }

    @Override
    public void storeFile(File gifFile) {
        this.gifFile = gifFile;

    }

    public File getStoredGif(){
        return gifFile;
    }

    @Override
    public void updateProgress(int numberPercent, FragmentActivity activity) {
        if (onGifLoadingListener != null) {
            onGifLoadingListener.onLoadingProgress(numberPercent, activity);
        } else{
            Log.d("topkartinki", "onGifLoadingListener is null");
        }
    }

    public void setOnProgressListener(OnGifLoadingListener onGifLoadingListener) {
        this.onGifLoadingListener = onGifLoadingListener;
    }

    /**
     * The request body carries the "android" platform tag. If there is no network, the callback
     * fails with PostcardError(true) before any request is sent.
     */
    public void savePostcardToFavorite(int postcardId, String userId, final Activity activity, final LoadInterface<FavoritePostcardBody> callback){
        FavoritePostcardBody favoritePostcardBody = new FavoritePostcardBody(
                postcardId,
                userId,
                "android"
        );
        if (!networkHelper.isNetworkConnected()) {
            callback.onFails(new PostcardError(true));
            return;
        }

        Call<FavoritePostcardResponse> request = api.setFavoritePostcard(favoritePostcardBody);
        request.enqueue(new Callback<FavoritePostcardResponse>() {
            @Override
            public void onResponse(@NonNull Call<FavoritePostcardResponse> call,
                                   @NonNull Response<FavoritePostcardResponse> response) {
                if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) return;
                // Unlike freshLoad, this path translates the message with the activity instead of
                // the stored context.
                if (!response.isSuccessful()) {
                    callback.onFails(new PostcardError(ConfigUtil.translate("error_message", activity)));
                    return;
                }
                // The success callback gets a newly built body with fixed values, not data read
                // from the response.
                FavoritePostcardBody body = new FavoritePostcardBody(
                  1,"1", "android");
                callback.onSuccess(body);
            }

            @Override
            public void onFailure(@NonNull Call<FavoritePostcardResponse> call,
                                  @NonNull Throwable t) {
                // Failure routing is the same as in freshLoad: connectivity errors reach the
                // callback, and other errors show responseUtil's error page.
                if (NetworkUtil.showError(t)) {
                    if (t instanceof NoConnectivityException || t instanceof UnknownHostException) {
                        callback.onFails(new PostcardError(true));
                    } else if (responseUtil != null){
                        responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                    }
                }
            }


        });
    }

    /**
     * Reads the stored count and writes it back plus one; for example, a stored value of 4 becomes
     * 5.
     */
    public void incrementSentPostcards() {
        int counter = AppRatePreferenceHelper.getActualSentPostcards(context);
        AppRatePreferenceHelper.setActualSentPostcards(context, counter + 1);
    }

}
