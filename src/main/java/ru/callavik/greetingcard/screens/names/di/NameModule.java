/*
 * Declares how the names screen gets its adapter, model, presenter and category. All four bindings
 * carry @NameFragmentScope, so within one subcomponent each is created once. The presenter
 * therefore shares the model that other injection sites receive.
 */
package ru.callavik.greetingcard.screens.names.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.screens.names.NameAdapter;
import ru.callavik.greetingcard.screens.names.NameFragment;
import ru.callavik.greetingcard.screens.names.mvp.NameModel;
import ru.callavik.greetingcard.screens.names.mvp.NamePresenter;
import ru.callavik.greetingcard.util.ResponseUtil;

@Module
public class NameModule {

    @Provides
    @NameFragmentScope
    NameAdapter provideBdByNameAdapter(NameFragment fragment) {
        return new NameAdapter(fragment);
    }

    @Provides
    @NameFragmentScope
    NameModel provideBdByNameModel(PostcardApi api,
                                   NetworkHelper networkHelper,
                                   Context context,
                                   ResponseUtil responseUtil) {
        return new NameModel(api, networkHelper, context, responseUtil);
    }

    @Provides
    @NameFragmentScope
    NamePresenter provideBdByNamePresenter(NameModel model) {
        return new NamePresenter(model);
    }

    /**
     * The Category that NameFragment.newInstance put into the arguments.
     */
    @Provides
    @Named(NameFragment.CATEGORY_ITEM_KEY)
    @NameFragmentScope
    Category providesCategory(NameFragment fragment) {
        // A fragment with no arguments Bundle makes getArguments() return null, so this line
        // throws NullPointerException. The @Named key must match the one used at the injection
        // site.
        return fragment.getArguments().getParcelable(NameFragment.CATEGORY_ITEM_KEY);
    }
}
