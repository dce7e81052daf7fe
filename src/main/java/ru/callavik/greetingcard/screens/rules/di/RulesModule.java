/*
 * The model takes the api, network helper, context and response util from the enclosing graph,
 * since this module binds none of them. The presenter takes only the model.
 */
package ru.callavik.greetingcard.screens.rules.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.screens.rules.mvp.RulesModel;
import ru.callavik.greetingcard.screens.rules.mvp.RulesPresenter;
import ru.callavik.greetingcard.util.ResponseUtil;

/**
 * Bindings for the rules screen: one model and one presenter per screen component.
 */
@Module
public class RulesModule {

    @Provides
    @RulesFragmentScope
    RulesModel providesRulesModel(PostcardApi api,
                                  NetworkHelper networkHelper,
                                  Context context,
                                  ResponseUtil responseUtil) {
        return new RulesModel(api, networkHelper, context, responseUtil);
    }

    @Provides
    @RulesFragmentScope
    RulesPresenter provideRulesPresenter(RulesModel model) {
        // Because of the scope, this receives the same model that any other RulesFragmentScope
        // consumer in the component gets.
        return new RulesPresenter(model);
    }
}
