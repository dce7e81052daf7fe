/*
 * Declares how the anniversary screen gets its adapter, model and presenter. The model is built
 * from the shared API, network helper, context and response helper, and the presenter wraps that
 * model. All three are scoped, so one component of this scope hands out a single instance of each.
 */
package ru.callavik.greetingcard.screens.anniversary.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.screens.anniversary.AnniversaryAdapter;
import ru.callavik.greetingcard.screens.anniversary.AnniversaryFragment;
import ru.callavik.greetingcard.screens.anniversary.mvp.AnniversaryModel;
import ru.callavik.greetingcard.screens.anniversary.mvp.AnniversaryPresenter;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.util.ResponseUtil;

@Module
public class AnniversaryModule {

    /**
     * Built around the fragment that is bound in the screen's component.
     */
    @Provides
    @AnniversaryFragmentScope
    AnniversaryAdapter provideAnniversaryAdapter(AnniversaryFragment fragment) {
        return new AnniversaryAdapter(fragment);
    }

    @Provides
    @AnniversaryFragmentScope
    AnniversaryModel providesAnniversaryModel(PostcardApi api,
                                              NetworkHelper networkHelper,
                                              Context context,
                                              ResponseUtil responseUtil) {
        return new AnniversaryModel(api, networkHelper, context, responseUtil);
    }

    /**
     * Receives the scoped model, so the presenter and any other injectee of the same component
     * share one model.
     */
    @Provides
    @AnniversaryFragmentScope
    AnniversaryPresenter providesAnniversaryPresenter(AnniversaryModel model) {
        return new AnniversaryPresenter(model);
    }
}
