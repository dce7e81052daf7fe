/*
 * Drives the anniversary screen. fetchAnniversaries puts the view in its loading state and asks
 * AnniversaryModel for the list. On the answer it either fills the view and swaps the service
 * layout for the data layout, or shows a failed state built from the error. The view field comes
 * from BasePresenter and can be null, so each step checks it first.
 */
package ru.callavik.greetingcard.screens.anniversary.mvp;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.net.models.Anniversary;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.util.BasePresenter;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.network.NetworkState;

public class AnniversaryPresenter extends BasePresenter<AnniversaryView> {
    private AnniversaryModel model;

    public AnniversaryPresenter(AnniversaryModel model) {
        this.model = model;
    }

    /**
     * Shows the loading state, then the anniversaries. The callbacks check view again because it
     * may detach before the answer arrives.
     */
    public void fetchAnniversaries() {
        FragmentActivity activity = null;
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
            // The cast assumes every AnniversaryView is a BaseFragment.
            activity = ((BaseFragment) view).getActivity();
        }

        // When view is null at call time, activity stays null and the model is still called, with
        // that null activity.
        model.loadAnniversaries(activity, new LoadInterface<List<Anniversary>>() {
            @Override
            public void onSuccess(List<Anniversary> data) {
                if (view != null) {
                    view.setAnniversaries(data);
                    // The loading or error layout is hidden before the data layout is shown, the
                    // same order the categories menu presenter uses.
                    view.hideServiceLayout();
                    view.showDataLayout();
                }
            }

            @Override
            public void onFails(PostcardError error) {
                if (view != null) {
                    view.setState(NetworkState.createFailedState(error));
                }
            }
        });
    }
}
