/*
 * Runs the subcategories screen for the view inherited from BasePresenter. freshLoad first puts
 * the view into a loading state, then asks the model for its list. When the list arrives, it fills
 * the view and shows the data only if the device has a connection; otherwise it switches the view
 * to a no-connection failure state. The load callbacks skip all view calls while no view is
 * attached, so a late answer after detaching does nothing.
 */
package ru.callavik.greetingcard.screens.subcategories.mvp;

import android.content.Context;

import java.util.List;

import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.util.BasePresenter;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.network.NetworkState;
import ru.callavik.greetingcard.util.network.NetworkUtil;

public class SubcategoriesMenuPresenter extends BasePresenter<SubcategoriesMenuView> {
    private final
    SubcategoriesMenuModel model;

    public SubcategoriesMenuPresenter(SubcategoriesMenuModel model) {
        this.model = model;
    }

    public void freshLoad(Context context) {
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
        }
        model.freshLoad(new LoadInterface<List<Category>>() {
            @Override
            public void onSuccess(List<Category> categories) {
                if (view != null) {

                    // Connectivity is checked after the model answers, so even a list already in
                    // memory is withheld while offline.
                    if (!NetworkUtil.isNetworkAvailable(context)) {
                        setStateNetwork(context);
                    } else {
                        view.setCategoriesMenu(categories);
                        view.hideServiceLayout();
                        view.showDataLayout();
                        view.showButtonBack();
                    }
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

    /**
     * Only acts when offline; when a connection exists the current view state is left as it is.
     */
    public void setStateNetwork(Context context) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            //set no connection state
            view.setState(NetworkState.createFailedState(new PostcardError(true)));
        }
    }
}
