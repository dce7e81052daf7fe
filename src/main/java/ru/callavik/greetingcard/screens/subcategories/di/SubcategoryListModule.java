/*
 * Builds the subcategory screen's objects from the fragment itself. The icon and the list are read
 * from its arguments, the list feeds the model and the model feeds the presenter. The fragment
 * also serves as the adapter's menu callback. Every binding is scoped to
 * SubcategoryListFragmentScope.
 */
package ru.callavik.greetingcard.screens.subcategories.di;

import java.util.List;

import dagger.Module;
import dagger.Provides;

import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.screens.subcategories.SubcategoriesAdapter;
import ru.callavik.greetingcard.screens.subcategories.SubcategoryListFragment;
import ru.callavik.greetingcard.screens.subcategories.mvp.SubcategoriesMenuModel;
import ru.callavik.greetingcard.screens.subcategories.mvp.SubcategoriesMenuPresenter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;

@Module
public class SubcategoryListModule {

    /**
     * A menu row without an icon gives "", since a @Provides method may not return null.
     */
    @Provides
    @SubcategoryListFragmentScope
    String providesSubcategoryIcon(SubcategoryListFragment fragment) {
        // The String binding carries no qualifier, so any plain String injected in this
        // subcomponent is this icon.
        return fragment.getArguments().getString(SubcategoryListFragment.SUBCATEGORY_ICON_KEY, "");
    }

    @Provides
    @SubcategoryListFragmentScope
    SubcategoriesAdapter providesCategoriesAdapter(SubcategoryListFragment fragment,
                                                   String icon,
                                                   ActivityLogService logService) {
        // The fragment is passed as the adapter's CategoryMenuCallback, so the adapter calls back
        // into it.
        return new SubcategoriesAdapter(fragment, icon, logService);
    }

    @Provides
    @SubcategoryListFragmentScope
    List<Category> providesSubcategoriesMenu(SubcategoryListFragment fragment) {
        // Without the key this returns null, and the factory's null check then throws.
        return fragment.getArguments().getParcelableArrayList(SubcategoryListFragment.SUBCATEGORIES_KEY);
    }

    @Provides
    @SubcategoryListFragmentScope
    SubcategoriesMenuModel providesSubcategoriesMenuModel(List<Category> subcategories) {
        return new SubcategoriesMenuModel(subcategories);
    }

    @Provides
    @SubcategoryListFragmentScope
    SubcategoriesMenuPresenter providesSubcategoriesMenuPresenter(SubcategoriesMenuModel model) {
        return new SubcategoriesMenuPresenter(model);
    }
}
