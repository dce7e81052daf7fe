/*
 * Screen contract for the rules page. RulesPresenter reads the page type from it and pushes the
 * loaded rules text and network states back into it.
 */
package ru.callavik.greetingcard.screens.rules.mvp;

import ru.callavik.greetingcard.util.BaseView;
import ru.callavik.greetingcard.util.network.NetworkState;

public interface RulesView extends BaseView {
   void setRules(String rules);

   @Override
   void setState(NetworkState state);

   @Override
   void hideServiceLayout();

   @Override
   void showDataLayout();

   String getPageType();
}
