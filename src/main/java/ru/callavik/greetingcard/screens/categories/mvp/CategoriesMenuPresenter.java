/*
 * Connects CategoriesMenuModel's menu load to the view held by BasePresenter. It passes
 * UIUtil.getActivity(view) so the model can hand it on to error handling. Both callbacks recheck
 * the view, which may detach before the answer arrives.
 */
package ru.callavik.greetingcard.screens.categories.mvp;

import java.util.List;

import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.util.BasePresenter;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.network.NetworkState;
import ru.callavik.greetingcard.util.ui.UIUtil;

public class CategoriesMenuPresenter extends BasePresenter<CategoriesMenuView> {
    private final CategoriesMenuModel model;

    public CategoriesMenuPresenter(CategoriesMenuModel model) {
        this.model = model;
    }

    /**
     * Shows the loading state, then the menu with the upload entry and the invite card. A failure
     * shows its state and hides the invite card.
     */
    public void freshLoad() {
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
        }
        // The load starts even when view is null, in which case UIUtil.getActivity receives that
        // null view.
        model.freshLoad(UIUtil.getActivity(view), new LoadInterface<List<Category>>() {
            @Override
            public void onSuccess(List<Category> categories) {
                if (view != null) {
                    view.setCategoriesMenu(categories);
                    // The upload entry and the pop-up are set after the menu list and before the
                    // layouts switch, so they are in place when the data layout appears.
                    view.setUploadLayout();
                    view.showPopUp();
                    view.hideServiceLayout();
                    view.showDataLayout();
                }
            }

            @Override
            public void onFails(PostcardError error) {
                if (view != null) {
                    view.hidePopUp();
                    view.setState(NetworkState.createFailedState(error));
                }
            }
        });
    }
}
