/*
 * Presenter for the rules screen. loadRules puts the view into a loading state and asks RulesModel
 * for the rules of the view's page type. On the reply it either shows the text and the data layout
 * or sets a failed state carrying the error. Every view access is guarded, so a view that is
 * detached while the request runs receives nothing.
 */
package ru.callavik.greetingcard.screens.rules.mvp;

import androidx.fragment.app.FragmentActivity;

import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.util.BasePresenter;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.network.NetworkState;

public class RulesPresenter extends BasePresenter<RulesView> {
   private RulesModel model;

   public RulesPresenter(RulesModel model) {
      this.model = model;
   }

   public void loadRules() {
      FragmentActivity activity = null;
      if (view != null) {
         view.setState(NetworkState.createLoadingState());
         // The view must be a BaseFragment for this cast to succeed; its activity is what the
         // model uses to show error pages.
         activity = ((BaseFragment) view).getActivity();
      }

      // With no view attached, both the activity and the page type passed to the model are null.
      model.freshLoad(activity, new LoadInterface<String>() {
         @Override
         public void onSuccess(String data) {
            if (view != null) {
               view.setRules(data);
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
      }, view != null ? view.getPageType() : null);
   }
}
