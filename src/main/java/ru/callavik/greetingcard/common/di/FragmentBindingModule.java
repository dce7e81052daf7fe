/*
 * Lists each fragment and dialog type that takes part in dagger.android injection and pairs it
 * with its own scope annotation. The FragmentBindingModule_Bind modules in this package show the
 * resulting shape for four of them: a subcomponent carrying that scope, whose builder is put into
 * the injector factory map under the type's class. An instance is therefore injected only if its
 * exact runtime class has an entry. A new subcomponent is built per injected instance, so objects
 * in a screen's scope live as long as that one fragment or dialog and are not shared between
 * screens.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Module;

import ru.callavik.greetingcard.screens.anniversary.AnniversaryFragment;
import ru.callavik.greetingcard.screens.anniversary.di.AnniversaryFragmentScope;
import ru.callavik.greetingcard.screens.categories.CategoriesMenuFragment;
import ru.callavik.greetingcard.screens.categories.di.CategoriesFragmentScope;
import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.greetingcard.screens.categorypostcardlist.di.CategoryPostcardListFragmentScope;
import ru.callavik.greetingcard.screens.categorytaglist.CategoryTagListFragment;
import ru.callavik.greetingcard.screens.categorytaglist.di.CategoryTagListFragmentScope;
import ru.callavik.greetingcard.screens.error.ErrorPageFragment;
import ru.callavik.greetingcard.screens.error.di.ErrorPageFragmentScope;
import ru.callavik.greetingcard.screens.favorites.FavoritesPopupDialog;
import ru.callavik.greetingcard.screens.favorites.di.FavoriteDialogScope;
import ru.callavik.greetingcard.screens.forcedpopup.ForcedDialog;
import ru.callavik.greetingcard.screens.forcedpopup.di.ForcedDialogScope;
import ru.callavik.greetingcard.screens.gifsendpopup.GifSendDialog;
import ru.callavik.greetingcard.screens.gifsendpopup.di.GifSendDialogScope;
import ru.callavik.greetingcard.screens.holidays.HolidaysFragment;
import ru.callavik.greetingcard.screens.holidays.di.HolidayFragmentScope;
import ru.callavik.greetingcard.screens.home.HomeFragment;
import ru.callavik.greetingcard.screens.home.di.HomeFragmentScope;
import ru.callavik.greetingcard.screens.names.NameFragment;
import ru.callavik.greetingcard.screens.names.di.NameFragmentScope;
import ru.callavik.greetingcard.screens.rating.RateDialog;
import ru.callavik.greetingcard.screens.rating.di.RateDialogScope;
import ru.callavik.greetingcard.screens.rules.RulesFragment;
import ru.callavik.greetingcard.screens.rules.di.RulesFragmentScope;
import ru.callavik.greetingcard.screens.share.SharePopupDialog;
import ru.callavik.greetingcard.screens.share.di.ShareDialogScope;
import ru.callavik.greetingcard.screens.subcategories.SubcategoryListFragment;
import ru.callavik.greetingcard.screens.subcategories.di.SubcategoryListFragmentScope;
import ru.callavik.greetingcard.screens.terms.TermsConditionsFragment;
import ru.callavik.greetingcard.screens.terms.di.TermsConditionsFragmentScope;
import ru.callavik.greetingcard.screens.update.UpdatePopupDialog;
import ru.callavik.greetingcard.screens.update.di.UpdateDialogScope;
import ru.callavik.greetingcard.screens.uploadpostcard.UploadFragment;
import ru.callavik.greetingcard.screens.uploadpostcard.di.UploadFragmentScope;

@Module
public abstract class FragmentBindingModule {

    /**
     * The home screen's subcomponent also installs HomeModule, as
     * FragmentBindingModule_BindHomeFragment shows.
     */
    @HomeFragmentScope
    abstract HomeFragment bindHomeFragment();

    /**
     * Each type gets its own scope annotation; even a reused annotation would not share instances,
     * since every subcomponent is a separate graph.
     */
    @CategoriesFragmentScope
    abstract CategoriesMenuFragment bindCategoriesFragment();

    @AnniversaryFragmentScope
    abstract AnniversaryFragment bindAnniversaryFragment();

    @ErrorPageFragmentScope
    abstract ErrorPageFragment bindErrorPageFragment();

    /**
     * Its subcomponent also installs UploadModule, as FragmentBindingModule_BindUploadFragment
     * shows.
     */
    @UploadFragmentScope
    abstract UploadFragment bindUploadFragment();

    @HolidayFragmentScope
    abstract HolidaysFragment bindHolidaysFragment();

    @NameFragmentScope
    abstract NameFragment bindNameDayFragment();

    @SubcategoryListFragmentScope
    abstract SubcategoryListFragment bindSubcategoryListFragment();

    @CategoryPostcardListFragmentScope
    abstract CategoryPostcardListFragment bindCategoryPostcardListFragment();

    @CategoryTagListFragmentScope
    abstract CategoryTagListFragment bindCategoryTagListFragment();

    @RulesFragmentScope
    abstract RulesFragment bindRulesFragment();

    @TermsConditionsFragmentScope
    abstract TermsConditionsFragment bindTermsConditionsFragment();

    /**
     * From here on the bound types are dialogs, which use the same class-keyed map as the
     * fragments above. The share and favorites dialogs get subcomponents with no modules of their
     * own, so they receive only bindings from the parent graph plus themselves.
     */
    @ShareDialogScope
    abstract SharePopupDialog bindShareDialog();

    @FavoriteDialogScope
    abstract FavoritesPopupDialog bindFavoritesDialog();

    @RateDialogScope
    abstract RateDialog bindRateDialog();

    @UpdateDialogScope
    abstract UpdatePopupDialog bindUpdateDialog();

    @GifSendDialogScope
    abstract GifSendDialog bindGifSendDialog();

    /**
     * A type with no entry in the injector factory map cannot be injected;
     * DispatchingAndroidInjector throws IllegalArgumentException for it.
     */
    @ForcedDialogScope
    abstract ForcedDialog bindForcedDialog();

}
