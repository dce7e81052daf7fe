/*
 * Supplies the home screen's collaborators to the dependency graph: the postcard list adapter, the
 * presenter, the presenter's model, the postcard passed in through the fragment's arguments, and a
 * spacing value in pixels. The presenter receives the model this module builds, and both receive
 * the injected NetworkHelper and Context. Several values are read from the HomeFragment being
 * injected, so the graph must be resolved while that fragment is attached and has its arguments
 * set. Every binding here carries HomeFragmentScope.
 */
package ru.callavik.greetingcard.screens.home.di;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.di.AppModule;
import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.screens.home.HomeFragment;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.screens.home.PostcardAdapter;
import ru.callavik.greetingcard.screens.home.mvp.HomeModel;
import ru.callavik.greetingcard.screens.home.mvp.HomePresenter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.ads.AdService;
import ru.callavik.greetingcard.util.ImageLoader;
import ru.callavik.greetingcard.util.ResponseUtil;

@Module
public class HomeModule {

    /**
     * Qualifier name that injection sites use to ask for the spacing value, so it is public.
     */
    public static final String ITEM_DECORATION_SPACE = "itemDecorationSpace";
    private static final String POSTCARD_ITEM = "postcard_item";
    /**
     * Items per column in one page; multiplied by the column count to size a page.
     */
    private static final int PAGE_SIZE = 12;


    @Provides
    @HomeFragmentScope
    PostcardAdapter providesHomeAdapter(HomeFragment callback,
                                        ImageLoader imageLoader,
                                        Context context,
                                        ActivityLogService logService) {
        return new PostcardAdapter(imageLoader, context, callback, logService);
    }

    @Provides
    @Named(POSTCARD_ITEM)
    @HomeFragmentScope
    Postcard providesPostcard(HomeFragment fragment) {
        Bundle bundle = fragment.getArguments();
        return bundle.getParcelable(HomeFragment.POSTCARD_ITEM_KEY);
    }

    @Provides
    @HomeFragmentScope
    HomePresenter providesHomePresenter(HomeModel model,
                                        Context context,
                                        AdService adService,
                                        NetworkHelper networkHelper) {
        return new HomePresenter(model, context, adService, networkHelper);
    }

    @Provides
    @HomeFragmentScope
    HomeModel providesHomeModel(PostcardApi postcardApi,
                                NetworkHelper networkHelper,
                                Context context,
                                ResponseUtil responseUtil,
                                @Named(AppModule.NUMBER_OF_COLUMN) int column) {
        // The page size is column count times PAGE_SIZE, so 2 columns give a page size of 24.
        return new HomeModel(postcardApi, networkHelper, context, responseUtil, column * PAGE_SIZE);
    }

    @Provides
    @Named(ITEM_DECORATION_SPACE)
    @HomeFragmentScope
    Integer providesItemDecorationSpace(HomeFragment fragment) {
        // getActivity() returns an activity only while the fragment is attached, so this must run
        // after attachment; the padding dimension is converted to whole pixels.
        FragmentActivity activity = fragment.getActivity();
        return activity.getResources().getDimensionPixelSize(R.dimen.content_padding);
    }
}
