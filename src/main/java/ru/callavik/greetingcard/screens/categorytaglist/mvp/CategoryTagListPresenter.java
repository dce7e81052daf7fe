/*
 * Checks connectivity on request: when NetworkUtil reports no available network, the presenter
 * sends its view a failed NetworkState built from a PostcardError; when a network is present
 * nothing is sent, so the view keeps its current state.
 */
package ru.callavik.greetingcard.screens.categorytaglist.mvp;

import android.content.Context;

import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.screens.subcategories.mvp.SubcategoriesMenuView;
import ru.callavik.greetingcard.util.BasePresenter;
import ru.callavik.greetingcard.util.network.NetworkState;
import ru.callavik.greetingcard.util.network.NetworkUtil;

public class CategoryTagListPresenter extends BasePresenter<SubcategoriesMenuView> {
    public void setStateNetwork(Context appContext) {
        if (!NetworkUtil.isNetworkAvailable(appContext)) {
            view.setState(NetworkState.createFailedState(new PostcardError(true)));
        }
    }
}
