/*
 * Wires the category postcard list screen. The category is read from the fragment's arguments and
 * feeds the model, together with a page size derived from the column count. The fragment serves as
 * callback for the postcard adapter and both tag adapters, and its activity's resources give the
 * item spacing. The presenter gets the model plus the ad, navigation story and remote config
 * services. Every binding here is scoped with CategoryPostcardListFragmentScope, so each is built
 * once per subcomponent.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.di.AppModule;
import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryChildTagAdapter;
import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryTagAdapter;
import ru.callavik.greetingcard.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import ru.callavik.greetingcard.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.screens.home.PostcardAdapter;
import ru.callavik.greetingcard.screens.home.di.HomeModule;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.ads.AdService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.navstory.NavStoryService;
import ru.callavik.greetingcard.util.ImageLoader;
import ru.callavik.greetingcard.util.ResponseUtil;

@Module
public class CategoryPostcardListModule {

    /**
     * Multiplied by the column count, as in HomeModule: 3 columns give pages of 36 postcards.
     */
    private static final int PAGE_SIZE = 12;

    /**
     * Reuses the home screen's PostcardAdapter. The constructor takes the fragment third, after
     * the image loader and context, not in parameter order.
     */
    @Provides
    @CategoryPostcardListFragmentScope
    PostcardAdapter providesHomeAdapter(CategoryPostcardListFragment callback,
                                        ImageLoader imageLoader,
                                        Context context,
                                        ActivityLogService logService) {
        return new PostcardAdapter(imageLoader, context, callback, logService);
    }

    /**
     * The category that newInstance put in the arguments.
     */
    @Provides
    @Named(CategoryPostcardListFragment.CATEGORY_ITEM_KEY)
    @CategoryPostcardListFragmentScope
    Category providesCategory(CategoryPostcardListFragment fragment) {
        // Throws NullPointerException if the fragment has no arguments at all. A missing or null
        // parcelable instead fails in the factory's null check, since this binding is not
        // @Nullable.
        return fragment.getArguments().getParcelable(CategoryPostcardListFragment.CATEGORY_ITEM_KEY);
    }

    @Provides
    @CategoryPostcardListFragmentScope
    CategoryPostcardListModel providesPostcardListModel(PostcardApi api,
                                                        NetworkHelper networkHelper,
                                                        Context context,
                                                        @Named(AppModule.NUMBER_OF_COLUMN) int column,
                                                        @Named(CategoryPostcardListFragment.CATEGORY_ITEM_KEY) Category category,
                                                        ResponseUtil responseUtil) {
        // Worked size: with 2 columns the model is given 2 * 12 = 24 postcards per page. The
        // column count comes from the named AppModule binding.
        return new CategoryPostcardListModel(api, networkHelper, context, column * PAGE_SIZE, category, responseUtil);
    }

    @Provides
    @CategoryPostcardListFragmentScope
    CategoryPostcardListPresenter providesPostcardListPresenter(CategoryPostcardListModel model,
                                                                Context context,
                                                                AdService adService,
                                                                NavStoryService navStoryService,
                                                                RemoteConfigService frcService) {
        // The presenter shares the scoped model instance with anything else in the subcomponent
        // that asks for it.
        return new CategoryPostcardListPresenter(model, context, adService, navStoryService, frcService);
    }

    /**
     * The fragment is both the tag click listener and the "more" chip's callback.
     */
    @Provides
    @CategoryPostcardListFragmentScope
    CategoryTagAdapter providesCategoryTagAdapter(CategoryPostcardListFragment fragment,
                                                  ActivityLogService logService) {
        return new CategoryTagAdapter(fragment, fragment, logService);
    }

    @Provides
    @CategoryPostcardListFragmentScope
    CategoryChildTagAdapter providesCategoryChildTagAdapter(CategoryPostcardListFragment fragment,
                                                            ActivityLogService logService) {
        return new CategoryChildTagAdapter(fragment, logService);
    }

    @Provides
    @Named(HomeModule.ITEM_DECORATION_SPACE)
    @CategoryPostcardListFragmentScope
    Integer providesItemDecorationSpace(CategoryPostcardListFragment fragment) {
        // Reads the content_padding dimension in pixels from the activity's resources, so the
        // fragment must be attached when this is provided. A detached fragment has a null
        // activity, and this call would then throw.
        return fragment.getActivity().getResources().getDimensionPixelSize(R.dimen.content_padding);
    }
}
