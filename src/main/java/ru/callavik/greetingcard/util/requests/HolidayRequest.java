/*
 * Loads holidays for one month and gives the listener a Pair of the months list and the holidays
 * list. It follows the same steps as the configuration request: a connectivity pre-check, an
 * asynchronous Retrofit call, then either ResponseUtil's error-page handling or a listener
 * callback. It differs in that the offline error has no message, and the error-page check on a
 * response is made with false rather than true.
 */
package ru.callavik.greetingcard.util.requests;

import android.content.Context;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import java.net.UnknownHostException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.net.models.Holiday;
import ru.callavik.greetingcard.net.models.HolidaysData;
import ru.callavik.greetingcard.net.models.Month;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.net.response.HolidaysResponse;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.GlobalConst;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.ResponseUtil;
import ru.callavik.greetingcard.util.network.NetworkUtil;
import ru.callavik.greetingcard.util.network.NoConnectivityException;

public class HolidayRequest {

    private PostcardApi api;

    private NetworkHelper networkHelper;

    private Context context;

    private ResponseUtil responseUtil;

    public HolidayRequest(PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
        this.api = api;
        this.networkHelper = networkHelper;
        this.responseUtil = responseUtil;
        this.context = context;
    }

    /**
     * monthId and isMainPage are passed straight to the API; activity is only handed to
     * ResponseUtil for error handling.
     */
    public void loadByMonthId(String monthId, FragmentActivity activity, boolean isMainPage,
                              LoadInterface<Pair<List<Month>, List<Holiday>>> pairLoadInterface) {
        if (!networkHelper.isNetworkConnected()) {
            // The offline error carries only the network flag and no text.
            pairLoadInterface.onFails(new PostcardError(true));
            return;
        }

        api.getHolidaysByMonthId(monthId, isMainPage).enqueue(new Callback<HolidaysResponse>() {
            @Override
            public void onResponse(Call<HolidaysResponse> call, Response<HolidaysResponse> response) {

                // The third argument here is false, while the transport-failure branch below
                // passes true; a true result ends handling with no listener call.
                if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
                    return;
                }

                HolidaysResponse holidaysResponse = response.body();
                if (response.isSuccessful() && holidaysResponse != null) {
                    if (holidaysResponse.isFailed()) {
                        // Only the first entry of the response's error list reaches the listener.
                        pairLoadInterface.onFails(holidaysResponse.getErrors().get(GlobalConst.FIRST_ERROR));
                    } else {
                        HolidaysData data = holidaysResponse.getData();
                        // Months go first in the Pair and holidays second.
                        pairLoadInterface.onSuccess(new Pair<>(data.getMonths(), data.getHolidays()));
                    }
                } else {
                    pairLoadInterface.onFails(new PostcardError(ConfigUtil.translate("error_message", context)));
                }
            }

            @Override
            public void onFailure(Call<HolidaysResponse> call, Throwable t) {
                // Failures whose message matches a NetworkUtil marker are ignored, leaving the
                // listener uncalled.
                if (NetworkUtil.showError(t)) {
                    if (t instanceof NoConnectivityException || t instanceof UnknownHostException) {
                        // Only unknown-host and NoConnectivityException failures reach the
                        // listener; everything else is reported to ResponseUtil, when present, as
                        // an internal server error.
                        pairLoadInterface.onFails(new PostcardError(true));
                    } else if (responseUtil != null) {
                        responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
                    }
                }
            }
        });
    }

}
