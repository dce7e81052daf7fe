/*
 * Supplies the category tag list screen with its adapter and presenter, each kept once per
 * CategoryTagListFragmentScope.
 */
package ru.callavik.greetingcard.screens.categorytaglist.di;

import dagger.Module;
import dagger.Provides;

import ru.callavik.greetingcard.screens.categorytaglist.CategoryTagListAdapter;
import ru.callavik.greetingcard.screens.categorytaglist.CategoryTagListFragment;
import ru.callavik.greetingcard.screens.categorytaglist.mvp.CategoryTagListPresenter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;

@Module
public class CategoryTagListModule {

    @Provides
    @CategoryTagListFragmentScope
    CategoryTagListAdapter providesCategoryTagAdapter(CategoryTagListFragment fragment,
                                                      ActivityLogService logService) {
        // The fragment itself is passed as the adapter's CategoryMenuCallback, so menu callbacks
        // from the adapter reach the fragment that owns the list.
        return new CategoryTagListAdapter(fragment, logService);
    }

    @Provides
    @CategoryTagListFragmentScope
    CategoryTagListPresenter providesCategoryTagListPresenter() {
        return new CategoryTagListPresenter();
    }
}
