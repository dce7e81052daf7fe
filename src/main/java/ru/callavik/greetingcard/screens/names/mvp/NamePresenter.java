/*
 * Drives the names screen. fetchNames shows the loading state, asks NameModel for the link's
 * letter sections and stores them on success, and hasData reads that stored list. The view
 * inherited from BasePresenter may be absent at the start or when the answer arrives, so each use
 * checks it.
 */
package ru.callavik.greetingcard.screens.names.mvp;

import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.net.models.Name;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.util.BasePresenter;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.network.NetworkState;

public class NamePresenter extends BasePresenter<NameView> {
    private NameModel model;
    /**
     * This is null until the first success and is then replaced by each successful answer.
     * Failures leave it as it was.
     */
    private List<Pair<String, List<Name>>> namesList;

    public NamePresenter(NameModel model) {
        this.model = model;
    }

    /**
     * True once a load has brought at least one letter section.
     */
    public boolean hasData() {
        return namesList != null && !namesList.isEmpty();
    }

    /**
     * Shows the loading state, then the letter sections of the link's names, or the empty page
     * when there are none.
     */
    public void fetchNames(String link) {
        FragmentActivity activity = null;
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
            // The cast assumes every NameView is a BaseFragment.
            activity = ((BaseFragment) view).getActivity();
        }

        model.loadNames(activity, link, new LoadInterface<List<Pair<String, List<Name>>>>() {
            @Override
            public void onSuccess(List<Pair<String, List<Name>>> data) {
                // This is stored before the view check so that hasData reflects the latest answer
                // even with no view attached.
                namesList = data;
                if (view != null) {
                    // Zero sections or a null list show the empty page, and setNamesList still
                    // receives that list.
                    if (hasData()) {
                        view.hideEmptyNameLayout();
                    } else {
                        view.showEmptyNameLayout();
                    }
                    view.setNamesList(data);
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
