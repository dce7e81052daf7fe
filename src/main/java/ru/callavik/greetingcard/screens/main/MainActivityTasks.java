/*
 * Loads the app config off the main thread and then drives MainActivity's startup. A successful
 * load stores the config, sets the language and ads, and starts the activity through initApp or
 * initFrcData. It then loads holiday data for the holidays badge. A connection failure in either
 * load shows a failed state in the activity's StateLayout, and that state's refresh calls
 * retryRequest to load the configs again.
 */
package ru.callavik.greetingcard.screens.main;

import android.os.AsyncTask;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.List;

import ru.callavik.greetingcard.net.models.Holiday;
import ru.callavik.greetingcard.net.models.Month;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.net.models.adsmodel.ConfigData;
import ru.callavik.greetingcard.services.holidaybadge.utils.HolidayBadgeUtils;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.LangPreferenceUtil;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.ads.AdsUtil;
import ru.callavik.greetingcard.util.network.NetworkState;
import ru.callavik.greetingcard.util.network.State;
import ru.callavik.greetingcard.util.requests.ConfigRequest;
import ru.callavik.greetingcard.util.requests.HolidayRequest;
import ru.callavik.greetingcard.util.ui.StateLayout;

public class MainActivityTasks extends AsyncTask<Void, Void, Void> implements
        StateLayout.Refreshable {

    /**
     * Weak references let a closed activity be collected while the task or its callbacks are still
     * pending. Callers therefore re-read these references and null-check them.
     */
    private WeakReference<MainActivity> activity;
    private WeakReference<ConfigRequest> configRequest;
    private WeakReference<HolidayRequest> holidayRequest;

    MainActivityTasks(
            MainActivity activity,
            ConfigRequest configRequest,
            HolidayRequest holidayRequest) {
        this.activity = new WeakReference<>(activity);
        this.configRequest = new WeakReference<>(configRequest);
        this.holidayRequest = new WeakReference<>(holidayRequest);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // If the ConfigRequest has already been collected, nothing loads and no error is shown.
        loadConfigs(configRequest.get());
        return null;
    }

    @Override
    protected void onPostExecute(final Void success) {
        super.onPostExecute(success);
    }

    /**
     * Load and set config data
     * on success initialize ads
     * on fail show error view with ability retry request
     */
    private void loadConfigs(ConfigRequest configRequest) {
        if (configRequest != null) {
            configRequest.getConfigs(new LoadInterface<ConfigData>() {

                @Override
                public void onSuccess(ConfigData response) {
                    // The config is stored before the activity null check, so it is kept even if
                    // the activity is gone.
                    ConfigUtil.setConfigData(response, getActivity());
                    if (getActivity() != null) {
                        LangPreferenceUtil.setLang(getActivity().getApplicationContext());
                        AdsUtil.initGoogleAds(getActivity(), getActivity().getPackageName());
                        // With remote config disabled the UI starts at once; otherwise the start
                        // is handed to initFrcData.
                        if (!ConfigUtil.getConfigData().getConfigs().isFrcEnabled()) {
                            getActivity().initApp();
                        } else {
                            getActivity().initFrcData();
                        }
                        // Holiday data is requested only after configs succeed and only while the
                        // activity is still alive.
                        loadHolidayData();
                    }

                }

                @Override
                public void onFails(PostcardError error) {
                    showNetworkError(error);
                }
            }, getActivity());
        }

    }

    private void loadHolidayData() {
        if (holidayRequest.get() != null) {
            holidayRequest.get().loadByMonthId("", activity.get()
                    , true, new LoadInterface<Pair<List<Month>,
                            List<Holiday>>>() {
                        @Override
                        public void onSuccess(Pair<List<Month>,
                                List<Holiday>> holidays) {
                            // The month list in first is not used. Only the holiday list is
                            // stored, before the badge view is added.
                            HolidayBadgeUtils.setHolidayData(holidays.second);
                            if (getActivity() != null) {
                                getActivity().addHolidayNavBtnBadge();
                            }
                        }

                        @Override
                        public void onFails(PostcardError error) {
                            showNetworkError(error);
                        }
                    });
        }
    }

    private MainActivity getActivity() {
        if (activity != null) {
            return activity.get();
        }
        return null;
    }

    private void showNetworkError(PostcardError postcardError) {
        // Only connection errors reach the UI. Any other failure leaves the current screen
        // unchanged.
        if (postcardError.isNetworkConnectionError() && getActivity() != null) {
            StateLayout stateLayout = getActivity().stateLayout;
            if (stateLayout != null) {
                // This task is registered as the refresh listener, so a retry reloads configs
                // through this same instance rather than through a new task as
                // MainActivity.retryRequests does.
                stateLayout.setListener(this);
                stateLayout.setState(new NetworkState(State.FAILED, postcardError), null);
            }
        }
    }

    @Override
    public void retryRequest() {
        loadConfigs(configRequest.get());
    }
}
