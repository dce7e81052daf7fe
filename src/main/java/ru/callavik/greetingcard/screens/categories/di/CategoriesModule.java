/*
 * Supplies the categories menu screen's objects, each scoped with CategoriesFragmentScope so one
 * subcomponent reuses a single adapter, model and presenter. The model gets the API, network
 * check, context and ResponseUtil it needs to load the menu and report errors. The adapter
 * receives the menu fragment and the activity log service.
 */
package ru.callavik.greetingcard.screens.categories.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.screens.categories.CategoriesAdapter;
import ru.callavik.greetingcard.screens.categories.CategoriesMenuFragment;
import ru.callavik.greetingcard.screens.categories.mvp.CategoriesMenuModel;
import ru.callavik.greetingcard.screens.categories.mvp.CategoriesMenuPresenter;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.util.ResponseUtil;

@Module
public class CategoriesModule {

    @Provides
    @CategoriesFragmentScope
    CategoriesAdapter providesCategoriesAdapter(CategoriesMenuFragment fragment,
                                                ActivityLogService logService) {
        return new CategoriesAdapter(fragment, logService);
    }

    @Provides
    @CategoriesFragmentScope
    CategoriesMenuModel providesCategoriesMenuModel(PostcardApi api,
                                                    NetworkHelper networkHelper,
                                                    Context context,
                                                    ResponseUtil responseUtil) {
        return new CategoriesMenuModel(api, networkHelper, context, responseUtil);
    }

    @Provides
    @CategoriesFragmentScope
    CategoriesMenuPresenter providesCategoriesMenuPresenter(CategoriesMenuModel model) {
        return new CategoriesMenuPresenter(model);
    }
}
