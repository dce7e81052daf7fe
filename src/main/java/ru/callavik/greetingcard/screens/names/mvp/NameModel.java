/*
 * Fetches the name lists for the names screen. loadNames checks connectivity, picks one of two
 * list addresses from the category link, enqueues PostcardApi.getNameDayList and reports through
 * the LoadInterface. An answer ends as letter sections, the first server error, a translated
 * generic error or a no-connection error. Otherwise it is left to ResponseUtil without calling
 * load. The activity is only passed on to ResponseUtil.
 */
package ru.callavik.greetingcard.screens.names.mvp;

import android.content.Context;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import java.net.UnknownHostException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.net.models.Name;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.net.response.NameDayResponse;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.GlobalConst;
import ru.callavik.greetingcard.util.GlobalURI;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.ResponseUtil;
import ru.callavik.greetingcard.util.network.NetworkUtil;
import ru.callavik.greetingcard.util.network.NoConnectivityException;

public class NameModel {
    /**
     * getNamesUrl matches this anywhere in the link, so any link containing it selects the
     * birthday list.
     */
    private static final String BD_NAMES_LINK = "den-rozhdeniya-imena";
    /**
     * Only the error at this index of the server's error list is reported.
     */
    private static final int FIRST_ERROR = 0;

    private PostcardApi api;
    private NetworkHelper networkHelper;
    private Context context;
    /**
     * This may be null, and each use below checks it first.
     */
    private ResponseUtil responseUtil;

    public NameModel(PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
        this.api = api;
        this.networkHelper = networkHelper;
        this.context = context;
        this.responseUtil = responseUtil;
    }

    /**
     * Birthday names ("den-rozhdeniya-imena", with or without the leading slash of a menu link)
     * have their own list; name days ("imena", "den-angela") share the names list.
     */
    private String getNamesUrl(String link) {
        // A null link selects the names list.
        return link != null && link.contains(BD_NAMES_LINK) ? GlobalURI.BIRTHDAY_NAMES_URI : GlobalURI.NAMES_URI;
    }

    /**
     * Loads the names of the category link as letter sections. With no connection it fails at
     * once with a no-connection error and sends no request.
     */
    public void loadNames(FragmentActivity activity, String link, final LoadInterface<List<Pair<String, List<Name>>>> load) {
        if (!networkHelper.isNetworkConnected()) {
            load.onFails(new PostcardError(true));
            return;
        }
        api.getNameDayList(getNamesUrl(link)).enqueue(new Callback<NameDayResponse>() {
            @Override
            public void onResponse(Call<NameDayResponse> call, Response<NameDayResponse> response) {
                // When responseUtil shows its own error page for this response, load is not called.
                if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
                    return;
                }
                NameDayResponse resp = response.body();
                // An HTTP error code or an empty body falls through to the generic translated
                // message.
                if (response.isSuccessful() && resp != null) {
                    if (resp.isFailed()) {
                        load.onFails(resp.getErrors().get(FIRST_ERROR));
                    } else {
                        load.onSuccess(resp.getData().getNamesSections());
                    }
                } else {
                    load.onFails(new PostcardError(ConfigUtil.translate("error_message", context)));
                }
            }

            @Override
            public void onFailure(Call<NameDayResponse> call, Throwable t) {
                // When showError returns false the failure is dropped, and neither load nor
                // responseUtil hears of it.
                if (NetworkUtil.showError(t)) {
                    if (t instanceof NoConnectivityException || t instanceof UnknownHostException) {
                        // This gives the presenter the same no-connection error as the offline
                        // check at the top.
                        load.onFails(new PostcardError(true));
                    } else if (responseUtil != null) {
                        // Any other failure is shown by responseUtil as an internal server error
                        // and load is not called. With no responseUtil, nothing is reported.
                        responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                    }
                }
            }
        });
    }
}
