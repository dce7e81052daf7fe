/*
 * Builds the app's object graph from hand-wired providers. The builder takes the PostcardApp,
 * fills in default modules and constructs this component, whose initialize() links one lazily
 * cached provider per app-wide service. inject(PostcardApp) gives the application a dispatching
 * injector backed by a map from 19 activity, fragment and dialog classes to providers of per-class
 * subcomponent builders. When an instance is injected, the dispatcher looks up its class and
 * builds a fresh subcomponent seeded with that instance. The subcomponent then sets the instance's
 * fields from its own per-instance providers and from the shared app-level providers, which it
 * reads directly because every subcomponent is a non-static inner class.
 */
package ru.callavik.greetingcard.common.di;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.callavik.greetingcard.PostcardApp;
import ru.callavik.greetingcard.PostcardApp_MembersInjector;
import ru.callavik.greetingcard.common.ui.BaseFragment_MembersInjector;
import ru.callavik.greetingcard.common.ui.BasePopupDialog_MembersInjector;
import ru.callavik.greetingcard.common.ui.ScreenManager;
import ru.callavik.greetingcard.net.AdminApi;
import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.screens.anniversary.AnniversaryAdapter;
import ru.callavik.greetingcard.screens.anniversary.AnniversaryFragment;
import ru.callavik.greetingcard.screens.anniversary.AnniversaryFragment_MembersInjector;
import ru.callavik.greetingcard.screens.anniversary.di.AnniversaryModule;
import ru.callavik.greetingcard.screens.anniversary.di.AnniversaryModule_ProvideAnniversaryAdapterFactory;
import ru.callavik.greetingcard.screens.anniversary.di.AnniversaryModule_ProvidesAnniversaryModelFactory;
import ru.callavik.greetingcard.screens.anniversary.di.AnniversaryModule_ProvidesAnniversaryPresenterFactory;
import ru.callavik.greetingcard.screens.anniversary.mvp.AnniversaryModel;
import ru.callavik.greetingcard.screens.anniversary.mvp.AnniversaryPresenter;
import ru.callavik.greetingcard.screens.categories.AbstractCategoryMenuFragment_MembersInjector;
import ru.callavik.greetingcard.screens.categories.CategoriesAdapter;
import ru.callavik.greetingcard.screens.categories.CategoriesMenuFragment;
import ru.callavik.greetingcard.screens.categories.CategoriesMenuFragment_MembersInjector;
import ru.callavik.greetingcard.screens.categories.di.CategoriesModule;
import ru.callavik.greetingcard.screens.categories.di.CategoriesModule_ProvidesCategoriesAdapterFactory;
import ru.callavik.greetingcard.screens.categories.di.CategoriesModule_ProvidesCategoriesMenuModelFactory;
import ru.callavik.greetingcard.screens.categories.di.CategoriesModule_ProvidesCategoriesMenuPresenterFactory;
import ru.callavik.greetingcard.screens.categories.mvp.CategoriesMenuModel;
import ru.callavik.greetingcard.screens.categories.mvp.CategoriesMenuPresenter;
import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryChildTagAdapter;
import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryPostcardListFragment_MembersInjector;
import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryTagAdapter;
import ru.callavik.greetingcard.screens.categorypostcardlist.di.CategoryPostcardListModule;
import ru.callavik.greetingcard.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory;
import ru.callavik.greetingcard.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesCategoryFactory;
import ru.callavik.greetingcard.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory;
import ru.callavik.greetingcard.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesHomeAdapterFactory;
import ru.callavik.greetingcard.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesItemDecorationSpaceFactory;
import ru.callavik.greetingcard.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesPostcardListModelFactory;
import ru.callavik.greetingcard.screens.categorypostcardlist.di.CategoryPostcardListModule_ProvidesPostcardListPresenterFactory;
import ru.callavik.greetingcard.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import ru.callavik.greetingcard.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import ru.callavik.greetingcard.screens.categorytaglist.CategoryTagListAdapter;
import ru.callavik.greetingcard.screens.categorytaglist.CategoryTagListFragment;
import ru.callavik.greetingcard.screens.categorytaglist.CategoryTagListFragment_MembersInjector;
import ru.callavik.greetingcard.screens.categorytaglist.di.CategoryTagListModule;
import ru.callavik.greetingcard.screens.categorytaglist.di.CategoryTagListModule_ProvidesCategoryTagAdapterFactory;
import ru.callavik.greetingcard.screens.categorytaglist.di.CategoryTagListModule_ProvidesCategoryTagListPresenterFactory;
import ru.callavik.greetingcard.screens.categorytaglist.mvp.CategoryTagListPresenter;
import ru.callavik.greetingcard.screens.error.ErrorPageFragment;
import ru.callavik.greetingcard.screens.error.ErrorPageFragment_MembersInjector;
import ru.callavik.greetingcard.screens.error.di.ErrorPageModule;
import ru.callavik.greetingcard.screens.error.di.ErrorPageModule_ProvideErrorPagePresenterFactory;
import ru.callavik.greetingcard.screens.error.mvp.ErrorPagePresenter;
import ru.callavik.greetingcard.screens.favorites.FavoritesPopupDialog;
import ru.callavik.greetingcard.screens.favorites.FavoritesPopupDialog_MembersInjector;
import ru.callavik.greetingcard.screens.forcedpopup.ForcedDialog;
import ru.callavik.greetingcard.screens.gifsendpopup.GifSendDialog;
import ru.callavik.greetingcard.screens.holidays.HolidaysAdapter;
import ru.callavik.greetingcard.screens.holidays.HolidaysFragment;
import ru.callavik.greetingcard.screens.holidays.HolidaysFragment_MembersInjector;
import ru.callavik.greetingcard.screens.holidays.MonthAdapter;
import ru.callavik.greetingcard.screens.holidays.di.HolidaysModule;
import ru.callavik.greetingcard.screens.holidays.di.HolidaysModule_ProvidesHolidayModelFactory;
import ru.callavik.greetingcard.screens.holidays.di.HolidaysModule_ProvidesHolidayPresenterFactory;
import ru.callavik.greetingcard.screens.holidays.di.HolidaysModule_ProvidesHolidaysAdapterFactory;
import ru.callavik.greetingcard.screens.holidays.di.HolidaysModule_ProvidesMonthAdapterFactory;
import ru.callavik.greetingcard.screens.holidays.di.HolidaysModule_ProvidesMonthIdFactory;
import ru.callavik.greetingcard.screens.holidays.mvp.HolidayModel;
import ru.callavik.greetingcard.screens.holidays.mvp.HolidayPresenter;
import ru.callavik.greetingcard.screens.home.HomeFragment;
import ru.callavik.greetingcard.screens.home.HomeFragment_MembersInjector;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.screens.home.PostcardAdapter;
import ru.callavik.greetingcard.screens.home.di.HomeModule;
import ru.callavik.greetingcard.screens.home.di.HomeModule_ProvidesHomeAdapterFactory;
import ru.callavik.greetingcard.screens.home.di.HomeModule_ProvidesHomeModelFactory;
import ru.callavik.greetingcard.screens.home.di.HomeModule_ProvidesHomePresenterFactory;
import ru.callavik.greetingcard.screens.home.di.HomeModule_ProvidesItemDecorationSpaceFactory;
import ru.callavik.greetingcard.screens.home.mvp.HomeModel;
import ru.callavik.greetingcard.screens.home.mvp.HomePresenter;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.screens.main.MainActivity_MembersInjector;
import ru.callavik.greetingcard.screens.main.di.MainModule;
import ru.callavik.greetingcard.screens.main.di.MainModule_ProvideScreenManagerFactory;
import ru.callavik.greetingcard.screens.main.di.MainModule_ProvidesDeepLinkHandlerFactory;
import ru.callavik.greetingcard.screens.names.NameAdapter;
import ru.callavik.greetingcard.screens.names.NameFragment;
import ru.callavik.greetingcard.screens.names.NameFragment_MembersInjector;
import ru.callavik.greetingcard.screens.names.di.NameModule;
import ru.callavik.greetingcard.screens.names.di.NameModule_ProvideBdByNameAdapterFactory;
import ru.callavik.greetingcard.screens.names.di.NameModule_ProvideBdByNameModelFactory;
import ru.callavik.greetingcard.screens.names.di.NameModule_ProvideBdByNamePresenterFactory;
import ru.callavik.greetingcard.screens.names.di.NameModule_ProvidesCategoryFactory;
import ru.callavik.greetingcard.screens.names.mvp.NameModel;
import ru.callavik.greetingcard.screens.names.mvp.NamePresenter;
import ru.callavik.greetingcard.screens.rating.RateDialog;
import ru.callavik.greetingcard.screens.rules.RulesFragment;
import ru.callavik.greetingcard.screens.rules.RulesFragment_MembersInjector;
import ru.callavik.greetingcard.screens.rules.di.RulesModule;
import ru.callavik.greetingcard.screens.rules.di.RulesModule_ProvideRulesPresenterFactory;
import ru.callavik.greetingcard.screens.rules.di.RulesModule_ProvidesRulesModelFactory;
import ru.callavik.greetingcard.screens.rules.mvp.RulesModel;
import ru.callavik.greetingcard.screens.rules.mvp.RulesPresenter;
import ru.callavik.greetingcard.screens.share.SharePopupDialog;
import ru.callavik.greetingcard.screens.subcategories.SubcategoriesAdapter;
import ru.callavik.greetingcard.screens.subcategories.SubcategoryListFragment;
import ru.callavik.greetingcard.screens.subcategories.SubcategoryListFragment_MembersInjector;
import ru.callavik.greetingcard.screens.subcategories.di.SubcategoryListModule;
import ru.callavik.greetingcard.screens.subcategories.di.SubcategoryListModule_ProvidesCategoriesAdapterFactory;
import ru.callavik.greetingcard.screens.subcategories.di.SubcategoryListModule_ProvidesSubcategoriesMenuFactory;
import ru.callavik.greetingcard.screens.subcategories.di.SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory;
import ru.callavik.greetingcard.screens.subcategories.di.SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory;
import ru.callavik.greetingcard.screens.subcategories.di.SubcategoryListModule_ProvidesSubcategoryIconFactory;
import ru.callavik.greetingcard.screens.subcategories.mvp.SubcategoriesMenuModel;
import ru.callavik.greetingcard.screens.subcategories.mvp.SubcategoriesMenuPresenter;
import ru.callavik.greetingcard.screens.terms.TermsConditionsFragment;
import ru.callavik.greetingcard.screens.terms.TermsConditionsFragment_MembersInjector;
import ru.callavik.greetingcard.screens.terms.di.TermsConditionsModule;
import ru.callavik.greetingcard.screens.terms.di.TermsConditionsModule_ProvideTermsPresenterFactory;
import ru.callavik.greetingcard.screens.terms.mvp.TermsConditionsPresenter;
import ru.callavik.greetingcard.screens.update.UpdatePopupDialog;
import ru.callavik.greetingcard.screens.uploadpostcard.UploadAdapter;
import ru.callavik.greetingcard.screens.uploadpostcard.UploadFragment;
import ru.callavik.greetingcard.screens.uploadpostcard.UploadFragment_MembersInjector;
import ru.callavik.greetingcard.screens.uploadpostcard.di.UploadModule;
import ru.callavik.greetingcard.screens.uploadpostcard.di.UploadModule_ProvidesUploadModelFactory;
import ru.callavik.greetingcard.screens.uploadpostcard.di.UploadModule_ProvidesUploadAdapterFactory;
import ru.callavik.greetingcard.screens.uploadpostcard.di.UploadModule_ProvidesUploadHelperFactory;
import ru.callavik.greetingcard.screens.uploadpostcard.di.UploadModule_ProvidesUploadPresenterFactory;
import ru.callavik.greetingcard.screens.uploadpostcard.di.UploadModule_ProvidesUploadServiceFactory;
import ru.callavik.greetingcard.screens.uploadpostcard.mvp.UploadModel;
import ru.callavik.greetingcard.screens.uploadpostcard.mvp.UploadPresenter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.activitylog.config.ActivityLogModule_ProvidesActivityLogServiceFactory;
import ru.callavik.greetingcard.services.ads.AdService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.firebase.helpers.UserPropertyHelper;
import ru.callavik.greetingcard.services.gifsend.GifSendService;
import ru.callavik.greetingcard.services.gifsend.helper.GifSendHelper;
import ru.callavik.greetingcard.services.holidaybadge.HolidayBadgeService;
import ru.callavik.greetingcard.services.holidaybadge.helpers.AddBadgeViewHelper;
import ru.callavik.greetingcard.services.navstory.NavStoryService;
import ru.callavik.greetingcard.services.preferences.SharePreferences;
import ru.callavik.greetingcard.services.preferences.di.PreferenceModule_ProvidesSharePreferencesFactory;
import ru.callavik.greetingcard.services.share.ShareService;
import ru.callavik.greetingcard.services.share.helpers.GetShareElementsHelper;
import ru.callavik.greetingcard.services.share.helpers.ShareHelper;
import ru.callavik.greetingcard.services.upload.UploadService;
import ru.callavik.greetingcard.services.upload.helpers.UploadHelper;
import ru.callavik.greetingcard.util.DeepLinkHandler;
import ru.callavik.greetingcard.util.ResponseUtil;
import ru.callavik.greetingcard.util.requests.ConfigRequest;
import ru.callavik.greetingcard.util.requests.HolidayRequest;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept on the component as well as in the builder because several injectors call the
   * dialog-manager module method directly with this module, without going through a provider.
   */
  private DialogModule dialogModule;

  private Provider<PostcardApp> applicationProvider;

  /**
   * Apart from the dialog manager field, each provider field from here down to the admin API is
   * wrapped in DoubleCheck by initialize(). Its object is built on the first get(), and that same
   * object is returned for as long as this component is in use. All of these fields are null until
   * the constructor has run initialize().
   */
  private Provider<Cache> provideHttpCacheProvider;

  private Provider<Interceptor> providesRequestInterceptorProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<String> providesBaseUrlProvider;

  private Provider<Retrofit> provideBaseUrlRetrofitProvider;

  private Provider<PostcardApi> providesApiProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<ConnectivityManager> providesConnectivityManagerProvider;

  private Provider<NetworkHelper> providesNetworkHelperProvider;

  private Provider<ResponseUtil> providesResponseUtilProvider;

  private Provider<ConfigRequest> configRequestProvider;

  private Provider<HolidayRequest> holidayRequestProvider;

  private Provider<NavStoryService> providesNavStoryServiceProvider;

  private Provider<AddBadgeViewHelper> providesAddBadgeViewHelperProvider;

  private Provider<HolidayBadgeService> providesHolidayProvider;

  private Provider<UserPropertyHelper> providesUserPropertyHelperProvider;

  private Provider<RemoteConfigService> providesABTestingProvider;

  private Provider<ActivityLogService> providesActivityLogServiceProvider;

  private Provider<SharePreferences> providesSharePreferencesProvider;

  private Provider<ShareHelper> providesShareHelperProvider;

  /**
   * One column count for the whole component. The home, category list and upload fragments are
   * injected with it, and the home and category list models receive the same provider.
   */
  private Provider<Integer> providesNumberOfColumnProvider;

  private Provider<AdService> providesAdServiceProvider;

  /**
   * One of three String providers in this component, alongside the base and admin URLs. They share
   * a type, so only the field they are read from tells them apart.
   */
  private Provider<String> providesGifFileDirsProvider;

  private Provider<GifSendHelper> providesGifSendHelperProvider;

  /**
   * Held as the concrete factory type and not wrapped in DoubleCheck, so each get() runs the
   * module method again. In this component only the upload presenter and the GIF send service
   * receive this provider.
   */
  private DialogModule_ProvideDialogManagerFactory provideDialogManagerProvider;

  private Provider<GetShareElementsHelper> providesGetShareElementsHelperProvider;

  private Provider<ShareService> providesShareServiceProvider;

  private Provider<GifSendService> providesGifSendProvider;

  private Provider<String> providesAdminUrlProvider;

  private Provider<Retrofit> provideAdminUrlRetrofitProvider;

  private Provider<AdminApi> providesAdminApiProvider;

  /**
   * One builder provider per injectable class. None of them is cached, so each get() returns a new
   * builder, and therefore a new subcomponent with empty per-instance caches. The map built in
   * getMapOfClassOfAndProviderOfFactoryOf() is the only place these fields are read.
   */
  private Provider<FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent.Builder>
      holidaysFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent.Builder>
      subcategoryListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.Builder>
      categoriesMenuFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.Builder>
      categoryPostcardListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent.Builder>
      anniversaryFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent.Builder>
      rulesFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent.Builder>
      termsConditionsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent.Builder>
      nameFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindErrorPageFragment.ErrorPageFragmentSubcomponent.Builder>
      errorPageFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindCategoryTagListFragment.CategoryTagListFragmentSubcomponent.Builder>
      categoryTagListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindUploadFragment.UploadFragmentSubcomponent.Builder>
      uploadFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindFavoritesDialog.FavoritesPopupDialogSubcomponent.Builder>
      favoritesPopupDialogSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindShareDialog.SharePopupDialogSubcomponent.Builder>
      sharePopupDialogSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindUpdateDialog.UpdatePopupDialogSubcomponent.Builder>
      updatePopupDialogSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindRateDialog.RateDialogSubcomponent.Builder>
      rateDialogSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindGifSendDialog.GifSendDialogSubcomponent.Builder>
      gifSendDialogSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindForcedDialog.ForcedDialogSubcomponent.Builder>
      forcedDialogSubcomponentBuilderProvider;

  /**
   * Copies the dialog module before initialize() runs. The builder itself is not kept, but the
   * factories created in initialize() are handed the module instances it carried.
   */
  private DaggerAppComponent(Builder builder) {
    this.dialogModule = builder.dialogModule;
    initialize(builder);
  }

  /**
   * Static entry point. The caller must pass the application before build(), or build() throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilt on every call, so each injection through a dispatcher builds a fresh 19-entry map. The
   * entries hold provider references, not builders, so nothing is created until the dispatcher
   * calls get() on the entry that matches the instance's class.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The raw Provider casts let builder providers of 19 different types share one value type.
    // Guava's ImmutableMap rejects duplicate keys in build(). If a class were listed twice, every
    // call here would throw and no injection through this map could succeed. The expected size is
    // only a sizing hint.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(19)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
        .put(HolidaysFragment.class, (Provider) holidaysFragmentSubcomponentBuilderProvider)
        .put(
            SubcategoryListFragment.class,
            (Provider) subcategoryListFragmentSubcomponentBuilderProvider)
        .put(
            CategoriesMenuFragment.class,
            (Provider) categoriesMenuFragmentSubcomponentBuilderProvider)
        .put(
            CategoryPostcardListFragment.class,
            (Provider) categoryPostcardListFragmentSubcomponentBuilderProvider)
        .put(AnniversaryFragment.class, (Provider) anniversaryFragmentSubcomponentBuilderProvider)
        .put(RulesFragment.class, (Provider) rulesFragmentSubcomponentBuilderProvider)
        .put(
            TermsConditionsFragment.class,
            (Provider) termsConditionsFragmentSubcomponentBuilderProvider)
        .put(NameFragment.class, (Provider) nameFragmentSubcomponentBuilderProvider)
        .put(ErrorPageFragment.class, (Provider) errorPageFragmentSubcomponentBuilderProvider)
        .put(
            CategoryTagListFragment.class,
            (Provider) categoryTagListFragmentSubcomponentBuilderProvider)
        .put(UploadFragment.class, (Provider) uploadFragmentSubcomponentBuilderProvider)
        .put(
            FavoritesPopupDialog.class,
            (Provider) favoritesPopupDialogSubcomponentBuilderProvider)
        .put(SharePopupDialog.class, (Provider) sharePopupDialogSubcomponentBuilderProvider)
        .put(UpdatePopupDialog.class, (Provider) updatePopupDialogSubcomponentBuilderProvider)
        .put(RateDialog.class, (Provider) rateDialogSubcomponentBuilderProvider)
        .put(GifSendDialog.class, (Provider) gifSendDialogSubcomponentBuilderProvider)
        .put(ForcedDialog.class, (Provider) forcedDialogSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Used only for PostcardApp. The activity dispatcher and every fragment dispatcher in this
   * component are built over this same class map, and the lookup is made by the injected
   * instance's class. The string-keyed map passed alongside it is always empty.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Assignment order in this method matters. Each factory is handed the current value of the
   * provider fields passed to it, so a field must be assigned above every line that passes it on.
   * For example, the OkHttp client takes the cache, interceptor and context providers, which
   * are assigned just above it. A line moved above its inputs would give its factory a null
   * provider, and the failure would only surface on the first get(). The subcomponent builder
   * providers can sit first because nothing in this method reads them. They are only read later,
   * when the dispatching map is built at injection time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This assignment and the 18 that follow each return a new builder on every get(). The builder
    // classes are inner classes, so they and the subcomponents they build read this component's
    // provider fields directly.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Builder get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    this.holidaysFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent.Builder get() {
            return new HolidaysFragmentSubcomponentBuilder();
          }
        };
    this.subcategoryListFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent.Builder
              get() {
            return new SubcategoryListFragmentSubcomponentBuilder();
          }
        };
    this.categoriesMenuFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.Builder
              get() {
            return new CategoriesMenuFragmentSubcomponentBuilder();
          }
        };
    this.categoryPostcardListFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.Builder
              get() {
            return new CategoryPostcardListFragmentSubcomponentBuilder();
          }
        };
    this.anniversaryFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent.Builder
              get() {
            return new AnniversaryFragmentSubcomponentBuilder();
          }
        };
    this.rulesFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent.Builder get() {
            return new RulesFragmentSubcomponentBuilder();
          }
        };
    this.termsConditionsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent.Builder
              get() {
            return new TermsConditionsFragmentSubcomponentBuilder();
          }
        };
    this.nameFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent.Builder get() {
            return new NameFragmentSubcomponentBuilder();
          }
        };
    this.errorPageFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindErrorPageFragment.ErrorPageFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindErrorPageFragment.ErrorPageFragmentSubcomponent.Builder
              get() {
            return new ErrorPageFragmentSubcomponentBuilder();
          }
        };
    this.categoryTagListFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindCategoryTagListFragment.CategoryTagListFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindCategoryTagListFragment.CategoryTagListFragmentSubcomponent.Builder
              get() {
            return new CategoryTagListFragmentSubcomponentBuilder();
          }
        };
    this.uploadFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindUploadFragment.UploadFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindUploadFragment.UploadFragmentSubcomponent.Builder get() {
            return new UploadFragmentSubcomponentBuilder();
          }
        };
    this.favoritesPopupDialogSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindFavoritesDialog.FavoritesPopupDialogSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindFavoritesDialog.FavoritesPopupDialogSubcomponent.Builder
              get() {
            return new FavoritesPopupDialogSubcomponentBuilder();
          }
        };
    this.sharePopupDialogSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindShareDialog.SharePopupDialogSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindShareDialog.SharePopupDialogSubcomponent.Builder get() {
            return new SharePopupDialogSubcomponentBuilder();
          }
        };
    this.updatePopupDialogSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindUpdateDialog.UpdatePopupDialogSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindUpdateDialog.UpdatePopupDialogSubcomponent.Builder get() {
            return new UpdatePopupDialogSubcomponentBuilder();
          }
        };
    this.rateDialogSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindRateDialog.RateDialogSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindRateDialog.RateDialogSubcomponent.Builder get() {
            return new RateDialogSubcomponentBuilder();
          }
        };
    this.gifSendDialogSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindGifSendDialog.GifSendDialogSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindGifSendDialog.GifSendDialogSubcomponent.Builder get() {
            return new GifSendDialogSubcomponentBuilder();
          }
        };
    this.forcedDialogSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_BindForcedDialog.ForcedDialogSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_BindForcedDialog.ForcedDialogSubcomponent.Builder get() {
            return new ForcedDialogSubcomponentBuilder();
          }
        };
    // The application was already checked for null in Builder.application. This provider returns
    // that same object on every get().
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The application instance itself serves as the app context
    this.provideAppContextProvider = DoubleCheck.provider((Provider) applicationProvider);
    // The HTTP cache is built once from the app context. After that it is reused by the single
    // OkHttp client.
    this.provideHttpCacheProvider =
        DoubleCheck.provider(
            NetModule_ProvideHttpCacheFactory.create(builder.netModule, provideAppContextProvider));
    // The request interceptor factory takes no other providers, only the net module.
    this.providesRequestInterceptorProvider =
        DoubleCheck.provider(NetModule_ProvidesRequestInterceptorFactory.create(builder.netModule));
    // This single client serves both Retrofit instances, the base one and the admin one. Base and
    // admin calls therefore share one HTTP cache and one request interceptor. A
    // change to either affects both APIs.
    this.provideOkhttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkhttpClientFactory.create(
                builder.netModule,
                provideHttpCacheProvider,
                providesRequestInterceptorProvider,
                provideAppContextProvider));
    // The base URL string is produced on first use and then reused; it is never recomputed for
    // this component. The admin URL follows the same rule.
    this.providesBaseUrlProvider =
        DoubleCheck.provider(
            NetModule_ProvidesBaseUrlFactory.create(builder.netModule, provideAppContextProvider));
    // The base Retrofit instance is built on the first API use from the shared client and the base
    // URL, then reused. The main PostcardApi below is created from it.
    this.provideBaseUrlRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideBaseUrlRetrofitFactory.create(
                builder.netModule, provideOkhttpClientProvider, providesBaseUrlProvider));
    // This PostcardApi is passed to the config and holiday requests, the GIF send helper,
    // MainActivity's deep link handler and every screen model here except the upload model, so all
    // of them talk through one API object.
    this.providesApiProvider =
        DoubleCheck.provider(
            NetModule_ProvidesApiFactory.create(builder.netModule, provideBaseUrlRetrofitProvider));
    // The connectivity manager is obtained from the app context once. The network helper below is
    // its only consumer in this component.
    this.providesConnectivityManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvidesConnectivityManagerFactory.create(provideAppContextProvider));
    // The network helper is shared by the config and holiday requests, the GIF send helper and
    // service, several screen models and presenters, and HomeFragment's own field, so they all
    // query one instance.
    this.providesNetworkHelperProvider =
        DoubleCheck.provider(
            NetModule_ProvidesNetworkHelperFactory.create(
                builder.netModule, providesConnectivityManagerProvider));
    // ResponseUtil takes no input except the service module. It is shared by the upload model and
    // by every model that takes the main API.
    this.providesResponseUtilProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidesResponseUtilFactory.create(builder.serviceModule));
    // This provider yields the ConfigRequest that MainActivity receives. It and the holiday
    // request below share the same API, network helper, context and response-util instances, so
    // all five inputs must be assigned above both.
    this.configRequestProvider =
        DoubleCheck.provider(
            NetModule_ConfigRequestFactory.create(
                builder.netModule,
                providesApiProvider,
                providesNetworkHelperProvider,
                provideAppContextProvider,
                providesResponseUtilProvider));
    // Built with the same five inputs as the config request. MainActivity is injected with it, and
    // it is handed to each HolidaysFragment's model, so the activity and all holiday screens use
    // one cached request object.
    this.holidayRequestProvider =
        DoubleCheck.provider(
            NetModule_HolidayRequestFactory.create(
                builder.netModule,
                providesApiProvider,
                providesNetworkHelperProvider,
                provideAppContextProvider,
                providesResponseUtilProvider));
    // The NavStoryService is cached once and reaches the terms screen, the category list presenter
    // and fragment, and every screen manager MainActivity creates.
    this.providesNavStoryServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidesNavStoryServiceFactory.create(
                builder.serviceModule, provideAppContextProvider));
    // The badge view helper has no provider inputs. Its only reader here is the holiday badge
    // service.
    this.providesAddBadgeViewHelperProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidesAddBadgeViewHelperFactory.create(builder.serviceModule));
    // The holiday badge service needs the AddBadgeViewHelper assigned above. The cached instance
    // is shared by MainActivity and HolidaysFragment.
    this.providesHolidayProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidesHolidayFactory.create(
                builder.serviceModule, provideAppContextProvider, providesAddBadgeViewHelperProvider));
    // Only the remote config service below takes this helper.
    this.providesUserPropertyHelperProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvidesUserPropertyHelperFactory.create(
                builder.firebaseModule, provideAppContextProvider));
    // This provider yields the RemoteConfigService and depends on the UserPropertyHelper above.
    // The same cached instance is injected into every fragment's base class and into several
    // subclasses as well.
    this.providesABTestingProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvidesABTestingFactory.create(
                builder.firebaseModule, provideAppContextProvider, providesUserPropertyHelperProvider));
    // The log service must be assigned before the share preferences and share helper, which take
    // it as input. It is also
    // injected into the base class of every fragment and dialog.
    this.providesActivityLogServiceProvider =
        DoubleCheck.provider(
            ActivityLogModule_ProvidesActivityLogServiceFactory.create(provideAppContextProvider));
    // Preferences take the log service assigned just above. The share helper below is the only
    // reader of this provider in this component.
    this.providesSharePreferencesProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesSharePreferencesFactory.create(
                provideAppContextProvider, providesActivityLogServiceProvider));
    // The share helper combines context, log service, preferences and remote config. HomeFragment
    // is injected with it directly, and the share service below wraps it.
    this.providesShareHelperProvider =
        DoubleCheck.provider(
            ShareModule_ProvidesShareHelperFactory.create(
                builder.shareModule,
                provideAppContextProvider,
                providesActivityLogServiceProvider,
                providesSharePreferencesProvider,
                providesABTestingProvider));
    // The column count is computed from the app context on the first get() and cached. A later
    // configuration change does not recompute it for this component.
    this.providesNumberOfColumnProvider =
        DoubleCheck.provider(
            AppModule_ProvidesNumberOfColumnFactory.create(provideAppContextProvider));
    // The ad service is built without context. It is shared by the home presenter and the category
    // list presenter.
    this.providesAdServiceProvider =
        DoubleCheck.provider(ServiceModule_ProvidesAdServiceFactory.create(builder.serviceModule));
    // The GIF directory path is computed once from the context and shared. The GifSendHelper below
    // reads it, so this line must stay above that one.
    this.providesGifFileDirsProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidesGifFileDirsFactory.create(
                builder.serviceModule, provideAppContextProvider));
    // The GIF send helper talks to the main API with the same inputs as the screen models, and it
    // also receives the cached GIF directory path.
    this.providesGifSendHelperProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidesGifSendHelperFactory.create(
                builder.serviceModule,
                providesApiProvider,
                providesNetworkHelperProvider,
                provideAppContextProvider,
                providesResponseUtilProvider,
                providesGifFileDirsProvider));
    // This is the same module instance stored in the dialogModule field. Provider calls and the
    // direct proxy calls in the injectors therefore both go through one DialogModule object.
    this.provideDialogManagerProvider =
        DialogModule_ProvideDialogManagerFactory.create(builder.dialogModule);
    // The share element helper needs only the context. The share service is its only reader.
    this.providesGetShareElementsHelperProvider =
        DoubleCheck.provider(
            ShareModule_ProvidesGetShareElementsHelperFactory.create(
                builder.shareModule, provideAppContextProvider));
    // The share service needs the element helper and the share helper above. It must also stay
    // above the GIF send service, which takes it.
    this.providesShareServiceProvider =
        DoubleCheck.provider(
            ShareModule_ProvidesShareServiceFactory.create(
                builder.shareModule,
                providesShareHelperProvider,
                providesGetShareElementsHelperProvider,
                provideAppContextProvider,
                providesABTestingProvider));
    // The GIF send service is injected into HomeFragment and CategoryPostcardListFragment. Because
    // it is cached, both screens share one instance. Its dialog manager provider is uncached, so
    // each get() on that provider runs the module method again.
    this.providesGifSendProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidesGifSendFactory.create(
                builder.serviceModule,
                providesGifSendHelperProvider,
                providesNetworkHelperProvider,
                provideAppContextProvider,
                provideDialogManagerProvider,
                providesShareServiceProvider,
                providesActivityLogServiceProvider));
    this.providesAdminUrlProvider =
        DoubleCheck.provider(
            NetModule_ProvidesAdminUrlFactory.create(builder.netModule, provideAppContextProvider));
    // This is a second Retrofit instance on the same OkHttp client, pointed at the admin URL above.
    this.provideAdminUrlRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideAdminUrlRetrofitFactory.create(
                builder.netModule, provideOkhttpClientProvider, providesAdminUrlProvider));
    // In this component, only the upload screen's model uses the admin API.
    this.providesAdminApiProvider =
        DoubleCheck.provider(
            NetModule_ProvidesAdminApiFactory.create(
                builder.netModule, provideAdminUrlRetrofitProvider));
  }

  /**
   * This is the only injection the top-level component performs itself. Every other injection
   * flows from the dispatcher it installs on the application.
   */
  @Override
  public void inject(PostcardApp app) {
    injectPostcardApp(app);
  }

  /**
   * Sets only the dispatching activity injector. The class map is built at this moment, but no
   * subcomponent is built until an activity asks for injection.
   */
  private PostcardApp injectPostcardApp(PostcardApp instance) {
    PostcardApp_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Only application() writes a field, so each module field is still null when build() runs. Each
   * module is therefore always made with its no-argument constructor.
   */
  private static final class Builder implements AppComponent.Builder {
    private ServiceModule serviceModule;

    private NetModule netModule;

    private DialogModule dialogModule;

    private FirebaseModule firebaseModule;

    private ShareModule shareModule;

    private PostcardApp application;

    @Override
    public AppComponent build() {
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (dialogModule == null) {
        this.dialogModule = new DialogModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (shareModule == null) {
        this.shareModule = new ShareModule();
      }
      // Checked after the defaults are filled in. build() throws if application() was never
      // called, and in that case no component is created.
      Preconditions.checkBuilderRequirement(application, PostcardApp.class);
      return new DaggerAppComponent(this);
    }

    /**
     * A null application throws here at once, so build() fails only when this method was skipped.
     * Returns the builder so the calls can be chained.
     */
    @Override
    public Builder application(PostcardApp application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Dialog subcomponents hold no providers of their own. The seeded dialog is only null-checked by
   * the builder, and injection uses app-level objects alone.
   */
  private final class ForcedDialogSubcomponentImpl
      implements FragmentBindingModule_BindForcedDialog.ForcedDialogSubcomponent {
    /**
     * The builder is accepted but never read.
     */
    private ForcedDialogSubcomponentImpl(ForcedDialogSubcomponentBuilder builder) {}

    /**
     * Child fragments shown inside this dialog resolve through the same app-wide map. Each one
     * gets a fresh subcomponent of its own and shares nothing scoped to this dialog.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ForcedDialog dialog) {
      injectForcedDialog(dialog);
    }

    /**
     * Sets the base-class child injector, then the popup base class's log service. No field
     * declared by ForcedDialog itself is set.
     */
    private ForcedDialog injectForcedDialog(ForcedDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BasePopupDialog_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      return instance;
    }
  }

  /**
   * An inner class rather than a static one, so the subcomponent it builds can reach the outer
   * component's providers.
   */
  private final class ForcedDialogSubcomponentBuilder
      extends FragmentBindingModule_BindForcedDialog.ForcedDialogSubcomponent.Builder {
    private ForcedDialog seedInstance;

    @Override
    public FragmentBindingModule_BindForcedDialog.ForcedDialogSubcomponent build() {
      // Throws if seedInstance() was never called. The library's create(instance) path calls
      // seedInstance() before build().
      Preconditions.checkBuilderRequirement(seedInstance, ForcedDialog.class);
      return new ForcedDialogSubcomponentImpl(this);
    }

    /**
     * A null dialog throws here instead of at build().
     */
    @Override
    public void seedInstance(ForcedDialog dialog) {
      this.seedInstance = Preconditions.checkNotNull(dialog);
    }
  }

  /**
   * Same shape as the forced dialog subcomponent. Apart from the null check, the seeded
   * GifSendDialog plays no part in building anything.
   */
  private final class GifSendDialogSubcomponentImpl
      implements FragmentBindingModule_BindGifSendDialog.GifSendDialogSubcomponent {
    private GifSendDialogSubcomponentImpl(GifSendDialogSubcomponentBuilder builder) {}

    /**
     * Gives the dialog a child injector over the app-wide class map, the same map its parent
     * screens use.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(GifSendDialog dialog) {
      injectGifSendDialog(dialog);
    }

    /**
     * Injects the two popup base fields only: the child fragment injector and the app-wide log
     * service.
     */
    private GifSendDialog injectGifSendDialog(GifSendDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BasePopupDialog_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      return instance;
    }
  }

  /**
   * Holds the dialog only long enough for build() to check it is present.
   */
  private final class GifSendDialogSubcomponentBuilder
      extends FragmentBindingModule_BindGifSendDialog.GifSendDialogSubcomponent.Builder {
    private GifSendDialog seedInstance;

    @Override
    public FragmentBindingModule_BindGifSendDialog.GifSendDialogSubcomponent build() {
      // Throws when no dialog was seeded, so a GifSendDialog cannot get a subcomponent without an
      // instance.
      Preconditions.checkBuilderRequirement(seedInstance, GifSendDialog.class);
      return new GifSendDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GifSendDialog dialog) {
      this.seedInstance = Preconditions.checkNotNull(dialog);
    }
  }

  /**
   * Rate dialog subcomponent. Nothing per instance is cached, so building one per injection costs
   * only the map built for its child injector.
   */
  private final class RateDialogSubcomponentImpl
      implements FragmentBindingModule_BindRateDialog.RateDialogSubcomponent {
    private RateDialogSubcomponentImpl(RateDialogSubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(RateDialog dialog) {
      injectRateDialog(dialog);
    }

    /**
     * The log service set here is the same cached object every fragment and dialog in the app
     * receives.
     */
    private RateDialog injectRateDialog(RateDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BasePopupDialog_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      return instance;
    }
  }

  /**
   * Like the other dialog builders, it has no module field, so build() has nothing to default.
   */
  private final class RateDialogSubcomponentBuilder
      extends FragmentBindingModule_BindRateDialog.RateDialogSubcomponent.Builder {
    private RateDialog seedInstance;

    @Override
    public FragmentBindingModule_BindRateDialog.RateDialogSubcomponent build() {
      // Throws if the dialog was never seeded.
      Preconditions.checkBuilderRequirement(seedInstance, RateDialog.class);
      return new RateDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RateDialog dialog) {
      this.seedInstance = Preconditions.checkNotNull(dialog);
    }
  }

  /**
   * Update dialog subcomponent, with the same two base fields as the other popups.
   */
  private final class UpdatePopupDialogSubcomponentImpl
      implements FragmentBindingModule_BindUpdateDialog.UpdatePopupDialogSubcomponent {
    private UpdatePopupDialogSubcomponentImpl(UpdatePopupDialogSubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(UpdatePopupDialog dialog) {
      injectUpdatePopupDialog(dialog);
    }

    /**
     * Sets the child injector before the log service, in the order the base classes are declared
     * in the injector calls.
     */
    private UpdatePopupDialog injectUpdatePopupDialog(UpdatePopupDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BasePopupDialog_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      return instance;
    }
  }

  /**
   * The seeded dialog is checked for null and otherwise unused.
   */
  private final class UpdatePopupDialogSubcomponentBuilder
      extends FragmentBindingModule_BindUpdateDialog.UpdatePopupDialogSubcomponent.Builder {
    private UpdatePopupDialog seedInstance;

    @Override
    public FragmentBindingModule_BindUpdateDialog.UpdatePopupDialogSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UpdatePopupDialog.class);
      return new UpdatePopupDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpdatePopupDialog dialog) {
      this.seedInstance = Preconditions.checkNotNull(dialog);
    }
  }

  /**
   * Share dialog subcomponent. It does not receive the app-level share service or share helper,
   * only the popup base fields.
   */
  private final class SharePopupDialogSubcomponentImpl
      implements FragmentBindingModule_BindShareDialog.SharePopupDialogSubcomponent {
    private SharePopupDialogSubcomponentImpl(SharePopupDialogSubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(SharePopupDialog dialog) {
      injectSharePopupDialog(dialog);
    }

    /**
     * Only the DialogFragment child injector and the popup log service are set.
     */
    private SharePopupDialog injectSharePopupDialog(SharePopupDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BasePopupDialog_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the share dialog. seedInstance() must run before build().
   */
  private final class SharePopupDialogSubcomponentBuilder
      extends FragmentBindingModule_BindShareDialog.SharePopupDialogSubcomponent.Builder {
    private SharePopupDialog seedInstance;

    @Override
    public FragmentBindingModule_BindShareDialog.SharePopupDialogSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SharePopupDialog.class);
      return new SharePopupDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SharePopupDialog dialog) {
      this.seedInstance = Preconditions.checkNotNull(dialog);
    }
  }

  /**
   * The favorites dialog is the only popup here that also receives a field of its own.
   */
  private final class FavoritesPopupDialogSubcomponentImpl
      implements FragmentBindingModule_BindFavoritesDialog.FavoritesPopupDialogSubcomponent {
    private FavoritesPopupDialogSubcomponentImpl(FavoritesPopupDialogSubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(FavoritesPopupDialog dialog) {
      injectFavoritesPopupDialog(dialog);
    }

    /**
     * After the two base fields, the dialog gets its own remote config field from the same cached
     * RemoteConfigService that fragments receive.
     */
    private FavoritesPopupDialog injectFavoritesPopupDialog(FavoritesPopupDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BasePopupDialog_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      FavoritesPopupDialog_MembersInjector.injectFrcService(instance, providesABTestingProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the favorites dialog. A missing or null instance throws.
   */
  private final class FavoritesPopupDialogSubcomponentBuilder
      extends FragmentBindingModule_BindFavoritesDialog.FavoritesPopupDialogSubcomponent.Builder {
    private FavoritesPopupDialog seedInstance;

    @Override
    public FragmentBindingModule_BindFavoritesDialog.FavoritesPopupDialogSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FavoritesPopupDialog.class);
      return new FavoritesPopupDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavoritesPopupDialog dialog) {
      this.seedInstance = Preconditions.checkNotNull(dialog);
    }
  }

  /**
   * Per-fragment graph for UploadFragment. Each injection of an UploadFragment builds one of
   * these, so the model, presenter, adapter, helper and service below are cached per fragment
   * instance, not across the app.
   */
  private final class UploadFragmentSubcomponentImpl
      implements FragmentBindingModule_BindUploadFragment.UploadFragmentSubcomponent {
    /**
     * Returns the exact fragment being injected. The presenter and adapter factories receive it.
     */
    private Provider<UploadFragment> seedInstanceProvider;

    private Provider<UploadModel> providesUploadModelProvider;

    private Provider<UploadPresenter> providesUploadPresenterProvider;

    private Provider<UploadAdapter> providesUploadAdapterProvider;

    private Provider<UploadHelper> providesUploadHelperProvider;

    private Provider<UploadService> providesUploadServiceProvider;

    private UploadFragmentSubcomponentImpl(UploadFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UploadFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The model must be assigned before the presenter that takes it. Its network helper and
      // response util are the app-wide cached ones.
      this.providesUploadModelProvider =
          DoubleCheck.provider(
              UploadModule_ProvidesUploadModelFactory.create(
                  builder.uploadModule,
                  providesAdminApiProvider,
                  providesNetworkHelperProvider,
                  providesResponseUtilProvider));
      // The presenter receives the uncached dialog-manager provider. The fragment itself gets its
      // dialog manager from a separate direct module call. Both go through the
      // same module method.
      this.providesUploadPresenterProvider =
          DoubleCheck.provider(
              UploadModule_ProvidesUploadPresenterFactory.create(
                  builder.uploadModule,
                  seedInstanceProvider,
                  providesUploadModelProvider,
                  provideDialogManagerProvider));
      // The adapter gets the fragment itself and the app-wide column count. The image loader
      // provider is passed without DoubleCheck, so this subcomponent caches no image loader of its
      // own.
      this.providesUploadAdapterProvider =
          DoubleCheck.provider(
              UploadModule_ProvidesUploadAdapterFactory.create(
                  builder.uploadModule,
                  seedInstanceProvider,
                  providesNumberOfColumnProvider,
                  AppModule_ProvidesImageLoaderFactory.create()));
      // The upload helper takes only the module. Its one reader is the upload service.
      this.providesUploadHelperProvider =
          DoubleCheck.provider(
              UploadModule_ProvidesUploadHelperFactory.create(builder.uploadModule));
      // The upload service depends on the helper above, so that assignment must stay above this
      // one.
      this.providesUploadServiceProvider =
          DoubleCheck.provider(
              UploadModule_ProvidesUploadServiceFactory.create(
                  builder.uploadModule, providesUploadHelperProvider));
    }

    @Override
    public void inject(UploadFragment fragment) {
      injectUploadFragment(fragment);
    }

    /**
     * Injection runs from the base class outward. It injects DaggerFragment's child injector
     * first, then the BaseFragment fields, then UploadFragment's own fields. The remote config
     * service is set twice, into the base field and into the subclass field. Both
     * receive the same cached instance.
     */
    private UploadFragment injectUploadFragment(UploadFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectFrcService(instance, providesABTestingProvider.get());
      BaseFragment_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      // Nothing in initialize() calls get(), so this is the moment the upload model and presenter
      // are first built. The admin API and the shared network helper are pulled in at the same
      // time.
      UploadFragment_MembersInjector.injectPresenter(instance, providesUploadPresenterProvider.get());
      // This is the app-wide column count cached in the app component, not a per-screen value.
      UploadFragment_MembersInjector.injectNumberOfColumn(
          instance, providesNumberOfColumnProvider.get());
      UploadFragment_MembersInjector.injectAdapter(instance, providesUploadAdapterProvider.get());
      UploadFragment_MembersInjector.injectUploadService(
          instance, providesUploadServiceProvider.get());
      UploadFragment_MembersInjector.injectDialogManager(
          instance, DialogModule_ProvideDialogManagerFactory.proxyProvideDialogManager(dialogModule));
      UploadFragment_MembersInjector.injectFrcService(instance, providesABTestingProvider.get());
      return instance;
    }
  }

  /**
   * No setter writes uploadModule, so each UploadFragment gets a new UploadModule from build().
   */
  private final class UploadFragmentSubcomponentBuilder
      extends FragmentBindingModule_BindUploadFragment.UploadFragmentSubcomponent.Builder {
    private UploadModule uploadModule;

    private UploadFragment seedInstance;

    @Override
    public FragmentBindingModule_BindUploadFragment.UploadFragmentSubcomponent build() {
      if (uploadModule == null) {
        this.uploadModule = new UploadModule();
      }
      // Throws if no fragment was seeded, before any provider is wired.
      Preconditions.checkBuilderRequirement(seedInstance, UploadFragment.class);
      return new UploadFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Per-instance graph for the tag list screen: an adapter tied to the fragment and a presenter
   * that needs only its module.
   */
  private final class CategoryTagListFragmentSubcomponentImpl
      implements FragmentBindingModule_BindCategoryTagListFragment.CategoryTagListFragmentSubcomponent {
    private Provider<CategoryTagListFragment> seedInstanceProvider;

    private Provider<CategoryTagListAdapter> providesCategoryTagAdapterProvider;

    private Provider<CategoryTagListPresenter> providesCategoryTagListPresenterProvider;

    private CategoryTagListFragmentSubcomponentImpl(
        CategoryTagListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CategoryTagListFragmentSubcomponentBuilder builder) {
      // Wraps the fragment so that the adapter factory receives this same instance.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The adapter gets the fragment and the app-wide log service. It is built on its first
      // get(), inside the injector.
      this.providesCategoryTagAdapterProvider =
          DoubleCheck.provider(
              CategoryTagListModule_ProvidesCategoryTagAdapterFactory.create(
                  builder.categoryTagListModule,
                  seedInstanceProvider,
                  providesActivityLogServiceProvider));
      // The presenter takes no provider inputs, only the module, so it does not depend on the
      // fragment or on any network object.
      this.providesCategoryTagListPresenterProvider =
          DoubleCheck.provider(
              CategoryTagListModule_ProvidesCategoryTagListPresenterFactory.create(
                  builder.categoryTagListModule));
    }

    @Override
    public void inject(CategoryTagListFragment fragment) {
      injectCategoryTagListFragment(fragment);
    }

    /**
     * The dialog manager is set through the abstract menu fragment's injector, the same injector
     * the categories menu and subcategory list screens use. The adapter and presenter follow.
     */
    private CategoryTagListFragment injectCategoryTagListFragment(CategoryTagListFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectFrcService(instance, providesABTestingProvider.get());
      BaseFragment_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      AbstractCategoryMenuFragment_MembersInjector.injectDialogManager(
          instance, DialogModule_ProvideDialogManagerFactory.proxyProvideDialogManager(dialogModule));
      CategoryTagListFragment_MembersInjector.injectAdapter(
          instance, providesCategoryTagAdapterProvider.get());
      CategoryTagListFragment_MembersInjector.injectPresenter(
          instance, providesCategoryTagListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * The tag list module is always created in build(), since no setter writes it.
   */
  private final class CategoryTagListFragmentSubcomponentBuilder
      extends FragmentBindingModule_BindCategoryTagListFragment.CategoryTagListFragmentSubcomponent.Builder {
    private CategoryTagListModule categoryTagListModule;

    private CategoryTagListFragment seedInstance;

    @Override
    public FragmentBindingModule_BindCategoryTagListFragment.CategoryTagListFragmentSubcomponent build() {
      if (categoryTagListModule == null) {
        this.categoryTagListModule = new CategoryTagListModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, CategoryTagListFragment.class);
      return new CategoryTagListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CategoryTagListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * No seed provider is created because nothing here depends on the fragment. Only the presenter
   * is cached per instance.
   */
  private final class ErrorPageFragmentSubcomponentImpl
      implements FragmentBindingModule_BindErrorPageFragment.ErrorPageFragmentSubcomponent {
    private Provider<ErrorPagePresenter> provideErrorPagePresenterProvider;

    private ErrorPageFragmentSubcomponentImpl(ErrorPageFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ErrorPageFragmentSubcomponentBuilder builder) {
      // The presenter is built from the module alone.
      this.provideErrorPagePresenterProvider =
          DoubleCheck.provider(
              ErrorPageModule_ProvideErrorPagePresenterFactory.create(builder.errorPageModule));
    }

    @Override
    public void inject(ErrorPageFragment fragment) {
      injectErrorPageFragment(fragment);
    }

    /**
     * After the base fields, only the presenter is injected, from this subcomponent's own cache.
     */
    private ErrorPageFragment injectErrorPageFragment(ErrorPageFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectFrcService(instance, providesABTestingProvider.get());
      BaseFragment_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      ErrorPageFragment_MembersInjector.injectPresenter(
          instance, provideErrorPagePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the error page. It defaults the module and requires a seeded fragment.
   */
  private final class ErrorPageFragmentSubcomponentBuilder
      extends FragmentBindingModule_BindErrorPageFragment.ErrorPageFragmentSubcomponent.Builder {
    private ErrorPageModule errorPageModule;

    private ErrorPageFragment seedInstance;

    @Override
    public FragmentBindingModule_BindErrorPageFragment.ErrorPageFragmentSubcomponent build() {
      if (errorPageModule == null) {
        this.errorPageModule = new ErrorPageModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ErrorPageFragment.class);
      return new ErrorPageFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ErrorPageFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * NameFragment's graph: the adapter and the Category come from the fragment, and the model and
   * presenter come from the main API path.
   */
  private final class NameFragmentSubcomponentImpl
      implements FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent {
    private Provider<NameFragment> seedInstanceProvider;

    private Provider<NameAdapter> provideBdByNameAdapterProvider;

    private Provider<NameModel> provideBdByNameModelProvider;

    private Provider<NamePresenter> provideBdByNamePresenterProvider;

    private Provider<Category> providesCategoryProvider;

    private NameFragmentSubcomponentImpl(NameFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NameFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The adapter is tied to this fragment instance.
      this.provideBdByNameAdapterProvider =
          DoubleCheck.provider(
              NameModule_ProvideBdByNameAdapterFactory.create(builder.nameModule, seedInstanceProvider));
      // The model receives the app-wide API, network helper, context and response util, so it
      // shares transport with the other main-server screens.
      this.provideBdByNameModelProvider =
          DoubleCheck.provider(
              NameModule_ProvideBdByNameModelFactory.create(
                  builder.nameModule,
                  providesApiProvider,
                  providesNetworkHelperProvider,
                  provideAppContextProvider,
                  providesResponseUtilProvider));
      // The presenter takes the model created above, so both belong to the same fragment
      // instance.
      this.provideBdByNamePresenterProvider =
          DoubleCheck.provider(
              NameModule_ProvideBdByNamePresenterFactory.create(
                  builder.nameModule, provideBdByNameModelProvider));
      // The Category is derived from the fragment when first requested and then cached. It
      // reflects what the fragment exposes at that moment and is not read again for this
      // subcomponent.
      this.providesCategoryProvider =
          DoubleCheck.provider(
              NameModule_ProvidesCategoryFactory.create(builder.nameModule, seedInstanceProvider));
    }

    @Override
    public void inject(NameFragment fragment) {
      injectNameFragment(fragment);
    }

    /**
     * The Category is injected last and nothing else here reads its provider, so the fragment is
     * first asked for it at this final step.
     */
    private NameFragment injectNameFragment(NameFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectFrcService(instance, providesABTestingProvider.get());
      BaseFragment_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      NameFragment_MembersInjector.injectBdByNameAdapter(
          instance, provideBdByNameAdapterProvider.get());
      NameFragment_MembersInjector.injectPresenter(instance, provideBdByNamePresenterProvider.get());
      NameFragment_MembersInjector.injectCategory(instance, providesCategoryProvider.get());
      return instance;
    }
  }

  /**
   * The name module is new for every fragment, since only build() assigns it.
   */
  private final class NameFragmentSubcomponentBuilder
      extends FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent.Builder {
    private NameModule nameModule;

    private NameFragment seedInstance;

    @Override
    public FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent build() {
      if (nameModule == null) {
        this.nameModule = new NameModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, NameFragment.class);
      return new NameFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NameFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Terms screen. Only the presenter is per instance, while the NavStoryService it also receives
   * is the app-wide one.
   */
  private final class TermsConditionsFragmentSubcomponentImpl
      implements FragmentBindingModule_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent {
    private Provider<TermsConditionsPresenter> provideTermsPresenterProvider;

    private TermsConditionsFragmentSubcomponentImpl(
        TermsConditionsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TermsConditionsFragmentSubcomponentBuilder builder) {
      // The presenter depends on the module only.
      this.provideTermsPresenterProvider =
          DoubleCheck.provider(
              TermsConditionsModule_ProvideTermsPresenterFactory.create(
                  builder.termsConditionsModule));
    }

    @Override
    public void inject(TermsConditionsFragment fragment) {
      injectTermsConditionsFragment(fragment);
    }

    /**
     * Sets the presenter, then the shared NavStoryService, after the two base fields.
     */
    private TermsConditionsFragment injectTermsConditionsFragment(TermsConditionsFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectFrcService(instance, providesABTestingProvider.get());
      BaseFragment_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      TermsConditionsFragment_MembersInjector.injectPresenter(
          instance, provideTermsPresenterProvider.get());
      TermsConditionsFragment_MembersInjector.injectNavStoryService(
          instance, providesNavStoryServiceProvider.get());
      return instance;
    }
  }

  /**
   * Throws if no terms fragment was seeded.
   */
  private final class TermsConditionsFragmentSubcomponentBuilder
      extends FragmentBindingModule_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent.Builder {
    private TermsConditionsModule termsConditionsModule;

    private TermsConditionsFragment seedInstance;

    @Override
    public FragmentBindingModule_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent build() {
      if (termsConditionsModule == null) {
        this.termsConditionsModule = new TermsConditionsModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TermsConditionsFragment.class);
      return new TermsConditionsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TermsConditionsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * No seed provider here, because neither the model nor the presenter takes the fragment.
   */
  private final class RulesFragmentSubcomponentImpl
      implements FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent {
    private Provider<RulesModel> providesRulesModelProvider;

    private Provider<RulesPresenter> provideRulesPresenterProvider;

    private RulesFragmentSubcomponentImpl(RulesFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RulesFragmentSubcomponentBuilder builder) {
      // The rules model uses the main API, network helper, context and response util shared at app
      // level.
      this.providesRulesModelProvider =
          DoubleCheck.provider(
              RulesModule_ProvidesRulesModelFactory.create(
                  builder.rulesModule,
                  providesApiProvider,
                  providesNetworkHelperProvider,
                  provideAppContextProvider,
                  providesResponseUtilProvider));
      // The presenter is given the model provider above, so the model is built when the presenter
      // is first requested.
      this.provideRulesPresenterProvider =
          DoubleCheck.provider(
              RulesModule_ProvideRulesPresenterFactory.create(
                  builder.rulesModule, providesRulesModelProvider));
    }

    @Override
    public void inject(RulesFragment fragment) {
      injectRulesFragment(fragment);
    }

    /**
     * Only the presenter is injected beyond the base fields. Pulling it builds the model as well.
     */
    private RulesFragment injectRulesFragment(RulesFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectFrcService(instance, providesABTestingProvider.get());
      BaseFragment_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      RulesFragment_MembersInjector.injectPresenter(instance, provideRulesPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the rules screen. The module is defaulted in build().
   */
  private final class RulesFragmentSubcomponentBuilder
      extends FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent.Builder {
    private RulesModule rulesModule;

    private RulesFragment seedInstance;

    @Override
    public FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent build() {
      if (rulesModule == null) {
        this.rulesModule = new RulesModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, RulesFragment.class);
      return new RulesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RulesFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Anniversary screen graph: a fragment-bound adapter plus a model and presenter on the main API.
   */
  private final class AnniversaryFragmentSubcomponentImpl
      implements FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent {
    private Provider<AnniversaryFragment> seedInstanceProvider;

    private Provider<AnniversaryAdapter> provideAnniversaryAdapterProvider;

    private Provider<AnniversaryModel> providesAnniversaryModelProvider;

    private Provider<AnniversaryPresenter> providesAnniversaryPresenterProvider;

    private AnniversaryFragmentSubcomponentImpl(AnniversaryFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AnniversaryFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The adapter factory receives the fragment through the seed provider.
      this.provideAnniversaryAdapterProvider =
          DoubleCheck.provider(
              AnniversaryModule_ProvideAnniversaryAdapterFactory.create(
                  builder.anniversaryModule, seedInstanceProvider));
      // The model uses the same four app-wide inputs as the other main-API models.
      this.providesAnniversaryModelProvider =
          DoubleCheck.provider(
              AnniversaryModule_ProvidesAnniversaryModelFactory.create(
                  builder.anniversaryModule,
                  providesApiProvider,
                  providesNetworkHelperProvider,
                  provideAppContextProvider,
                  providesResponseUtilProvider));
      // Assigned after the model, since it receives the model's provider.
      this.providesAnniversaryPresenterProvider =
          DoubleCheck.provider(
              AnniversaryModule_ProvidesAnniversaryPresenterFactory.create(
                  builder.anniversaryModule, providesAnniversaryModelProvider));
    }

    @Override
    public void inject(AnniversaryFragment fragment) {
      injectAnniversaryFragment(fragment);
    }

    /**
     * Adapter first, then presenter. Each is built on its first get() here and then cached for
     * this fragment's subcomponent.
     */
    private AnniversaryFragment injectAnniversaryFragment(AnniversaryFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectFrcService(instance, providesABTestingProvider.get());
      BaseFragment_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      AnniversaryFragment_MembersInjector.injectAdapter(
          instance, provideAnniversaryAdapterProvider.get());
      AnniversaryFragment_MembersInjector.injectPresenter(
          instance, providesAnniversaryPresenterProvider.get());
      return instance;
    }
  }

  /**
   * No setter writes the anniversary module, so it is always newly created.
   */
  private final class AnniversaryFragmentSubcomponentBuilder
      extends FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent.Builder {
    private AnniversaryModule anniversaryModule;

    private AnniversaryFragment seedInstance;

    @Override
    public FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent build() {
      if (anniversaryModule == null) {
        this.anniversaryModule = new AnniversaryModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AnniversaryFragment.class);
      return new AnniversaryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AnniversaryFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * This subcomponent caches seven objects in addition to the fragment, and several of them take
   * app-level services as inputs.
   */
  private final class CategoryPostcardListFragmentSubcomponentImpl
      implements FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent {
    private Provider<CategoryPostcardListFragment> seedInstanceProvider;

    /**
     * Typed PostcardAdapter, the same adapter type HomeFragment receives, but built by this
     * module's own factory.
     */
    private Provider<PostcardAdapter> providesHomeAdapterProvider;

    private Provider<Category> providesCategoryProvider;

    private Provider<CategoryPostcardListModel> providesPostcardListModelProvider;

    private Provider<CategoryPostcardListPresenter> providesPostcardListPresenterProvider;

    private Provider<CategoryTagAdapter> providesCategoryTagAdapterProvider;

    private Provider<CategoryChildTagAdapter> providesCategoryChildTagAdapterProvider;

    /**
     * An Integer read from the fragment. It has the same type as the column count, so only the
     * provider field tells them apart.
     */
    private Provider<Integer> providesItemDecorationSpaceProvider;

    private CategoryPostcardListFragmentSubcomponentImpl(
        CategoryPostcardListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CategoryPostcardListFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The adapter receives the fragment, an uncached image loader provider, the app context and
      // the log service.
      this.providesHomeAdapterProvider =
          DoubleCheck.provider(
              CategoryPostcardListModule_ProvidesHomeAdapterFactory.create(
                  builder.categoryPostcardListModule,
                  seedInstanceProvider,
                  AppModule_ProvidesImageLoaderFactory.create(),
                  provideAppContextProvider,
                  providesActivityLogServiceProvider));
      // This must stay above the model, because the model takes this Category provider. The
      // fragment and the model therefore see the same cached Category.
      this.providesCategoryProvider =
          DoubleCheck.provider(
              CategoryPostcardListModule_ProvidesCategoryFactory.create(
                  builder.categoryPostcardListModule, seedInstanceProvider));
      // The model takes the column count and the cached Category along with the usual main-API
      // inputs.
      this.providesPostcardListModelProvider =
          DoubleCheck.provider(
              CategoryPostcardListModule_ProvidesPostcardListModelFactory.create(
                  builder.categoryPostcardListModule,
                  providesApiProvider,
                  providesNetworkHelperProvider,
                  provideAppContextProvider,
                  providesNumberOfColumnProvider,
                  providesCategoryProvider,
                  providesResponseUtilProvider));
      // The presenter links the model with the ad service, the NavStoryService and remote config,
      // and all three are app-wide cached instances.
      this.providesPostcardListPresenterProvider =
          DoubleCheck.provider(
              CategoryPostcardListModule_ProvidesPostcardListPresenterFactory.create(
                  builder.categoryPostcardListModule,
                  providesPostcardListModelProvider,
                  provideAppContextProvider,
                  providesAdServiceProvider,
                  providesNavStoryServiceProvider,
                  providesABTestingProvider));
      // This tag adapter and the one below both take the fragment and the log service, but they
      // are separate cached objects of different types.
      this.providesCategoryTagAdapterProvider =
          DoubleCheck.provider(
              CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory.create(
                  builder.categoryPostcardListModule,
                  seedInstanceProvider,
                  providesActivityLogServiceProvider));
      this.providesCategoryChildTagAdapterProvider =
          DoubleCheck.provider(
              CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory.create(
                  builder.categoryPostcardListModule,
                  seedInstanceProvider,
                  providesActivityLogServiceProvider));
      // The decoration space comes from the fragment and is cached, like the Category.
      this.providesItemDecorationSpaceProvider =
          DoubleCheck.provider(
              CategoryPostcardListModule_ProvidesItemDecorationSpaceFactory.create(
                  builder.categoryPostcardListModule, seedInstanceProvider));
    }

    @Override
    public void inject(CategoryPostcardListFragment fragment) {
      injectCategoryPostcardListFragment(fragment);
    }

    /**
     * Injection runs from the base class outward. The remote config service is set into both the
     * base field and this class's field, and both get the same instance. The Category injected
     * here is the same cached object the model received.
     */
    private CategoryPostcardListFragment injectCategoryPostcardListFragment(
        CategoryPostcardListFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectFrcService(instance, providesABTestingProvider.get());
      BaseFragment_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectAdapter(
          instance, providesHomeAdapterProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectNumberOfColumn(
          instance, providesNumberOfColumnProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectCategory(
          instance, providesCategoryProvider.get());
      // The Category was cached from the fragment a step earlier, so when the presenter pulls in
      // the model, the model receives that same object.
      CategoryPostcardListFragment_MembersInjector.injectPresenter(
          instance, providesPostcardListPresenterProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectTagAdapter(
          instance, providesCategoryTagAdapterProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectCategoryChildrenTagAdapter(
          instance, providesCategoryChildTagAdapterProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectDecorationSpace(
          instance, providesItemDecorationSpaceProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectDialogManager(
          instance, DialogModule_ProvideDialogManagerFactory.proxyProvideDialogManager(dialogModule));
      CategoryPostcardListFragment_MembersInjector.injectFrcService(
          instance, providesABTestingProvider.get());
      CategoryPostcardListFragment_MembersInjector.injectNavStoryService(
          instance, providesNavStoryServiceProvider.get());
      // The GIF send service is the app-wide instance that HomeFragment also receives.
      CategoryPostcardListFragment_MembersInjector.injectGifSendService(
          instance, providesGifSendProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the category list screen. The module is defaulted and the seed is required.
   */
  private final class CategoryPostcardListFragmentSubcomponentBuilder
      extends FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.Builder {
    private CategoryPostcardListModule categoryPostcardListModule;

    private CategoryPostcardListFragment seedInstance;

    @Override
    public FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent build() {
      if (categoryPostcardListModule == null) {
        this.categoryPostcardListModule = new CategoryPostcardListModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, CategoryPostcardListFragment.class);
      return new CategoryPostcardListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CategoryPostcardListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Categories menu graph: an adapter bound to the fragment and log service, plus a model and
   * presenter on the main API.
   */
  private final class CategoriesMenuFragmentSubcomponentImpl
      implements FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent {
    private Provider<CategoriesMenuFragment> seedInstanceProvider;

    private Provider<CategoriesAdapter> providesCategoriesAdapterProvider;

    private Provider<CategoriesMenuModel> providesCategoriesMenuModelProvider;

    private Provider<CategoriesMenuPresenter> providesCategoriesMenuPresenterProvider;

    private CategoriesMenuFragmentSubcomponentImpl(CategoriesMenuFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CategoriesMenuFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The adapter receives the fragment and the shared log service.
      this.providesCategoriesAdapterProvider =
          DoubleCheck.provider(
              CategoriesModule_ProvidesCategoriesAdapterFactory.create(
                  builder.categoriesModule,
                  seedInstanceProvider,
                  providesActivityLogServiceProvider));
      // The model takes the four app-wide main-API inputs.
      this.providesCategoriesMenuModelProvider =
          DoubleCheck.provider(
              CategoriesModule_ProvidesCategoriesMenuModelFactory.create(
                  builder.categoriesModule,
                  providesApiProvider,
                  providesNetworkHelperProvider,
                  provideAppContextProvider,
                  providesResponseUtilProvider));
      // The presenter receives the model provider, so it is assigned after it.
      this.providesCategoriesMenuPresenterProvider =
          DoubleCheck.provider(
              CategoriesModule_ProvidesCategoriesMenuPresenterFactory.create(
                  builder.categoriesModule, providesCategoriesMenuModelProvider));
    }

    @Override
    public void inject(CategoriesMenuFragment fragment) {
      injectCategoriesMenuFragment(fragment);
    }

    /**
     * The abstract menu fragment's dialog manager comes from a direct module call, not from the
     * uncached dialog manager provider.
     */
    private CategoriesMenuFragment injectCategoriesMenuFragment(CategoriesMenuFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectFrcService(instance, providesABTestingProvider.get());
      BaseFragment_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      AbstractCategoryMenuFragment_MembersInjector.injectDialogManager(
          instance, DialogModule_ProvideDialogManagerFactory.proxyProvideDialogManager(dialogModule));
      CategoriesMenuFragment_MembersInjector.injectAdapter(
          instance, providesCategoriesAdapterProvider.get());
      CategoriesMenuFragment_MembersInjector.injectPresenter(
          instance, providesCategoriesMenuPresenterProvider.get());
      // The share service is app-wide. It is the same instance the GIF send service received.
      CategoriesMenuFragment_MembersInjector.injectShareService(
          instance, providesShareServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the categories menu. It throws if no fragment was seeded.
   */
  private final class CategoriesMenuFragmentSubcomponentBuilder
      extends FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.Builder {
    private CategoriesModule categoriesModule;

    private CategoriesMenuFragment seedInstance;

    @Override
    public FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent build() {
      if (categoriesModule == null) {
        this.categoriesModule = new CategoriesModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, CategoriesMenuFragment.class);
      return new CategoriesMenuFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CategoriesMenuFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcategory list graph, built entirely from data the fragment exposes plus the log service.
   */
  private final class SubcategoryListFragmentSubcomponentImpl
      implements FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent {
    private Provider<SubcategoryListFragment> seedInstanceProvider;

    /**
     * A String read once from the fragment and then handed to the adapter.
     */
    private Provider<String> providesSubcategoryIconProvider;

    private Provider<SubcategoriesAdapter> providesCategoriesAdapterProvider;

    /**
     * The list is cached per subcomponent, so the model keeps the list it first received.
     */
    private Provider<List<Category>> providesSubcategoriesMenuProvider;

    private Provider<SubcategoriesMenuModel> providesSubcategoriesMenuModelProvider;

    private Provider<SubcategoriesMenuPresenter> providesSubcategoriesMenuPresenterProvider;

    private SubcategoryListFragmentSubcomponentImpl(
        SubcategoryListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubcategoryListFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The icon must be assigned before the adapter, which takes it.
      this.providesSubcategoryIconProvider =
          DoubleCheck.provider(
              SubcategoryListModule_ProvidesSubcategoryIconFactory.create(
                  builder.subcategoryListModule, seedInstanceProvider));
      this.providesCategoriesAdapterProvider =
          DoubleCheck.provider(
              SubcategoryListModule_ProvidesCategoriesAdapterFactory.create(
                  builder.subcategoryListModule,
                  seedInstanceProvider,
                  providesSubcategoryIconProvider,
                  providesActivityLogServiceProvider));
      // The list is read from the fragment once and cached for this subcomponent. The model built
      // below works on that captured list.
      this.providesSubcategoriesMenuProvider =
          DoubleCheck.provider(
              SubcategoryListModule_ProvidesSubcategoriesMenuFactory.create(
                  builder.subcategoryListModule, seedInstanceProvider));
      // The model sees only the cached list, never the fragment itself.
      this.providesSubcategoriesMenuModelProvider =
          DoubleCheck.provider(
              SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory.create(
                  builder.subcategoryListModule, providesSubcategoriesMenuProvider));
      // The presenter is assigned after the model it receives.
      this.providesSubcategoriesMenuPresenterProvider =
          DoubleCheck.provider(
              SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory.create(
                  builder.subcategoryListModule, providesSubcategoriesMenuModelProvider));
    }

    @Override
    public void inject(SubcategoryListFragment fragment) {
      injectSubcategoryListFragment(fragment);
    }

    /**
     * The adapter is requested before the presenter, so its inputs are resolved first. The
     * subcategory list is first requested through the presenter.
     */
    private SubcategoryListFragment injectSubcategoryListFragment(
        SubcategoryListFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectFrcService(instance, providesABTestingProvider.get());
      BaseFragment_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      AbstractCategoryMenuFragment_MembersInjector.injectDialogManager(
          instance, DialogModule_ProvideDialogManagerFactory.proxyProvideDialogManager(dialogModule));
      SubcategoryListFragment_MembersInjector.injectAdapter(
          instance, providesCategoriesAdapterProvider.get());
      SubcategoryListFragment_MembersInjector.injectPresenter(
          instance, providesSubcategoriesMenuPresenterProvider.get());
      return instance;
    }
  }

  /**
   * The subcategory module is new per fragment, as no setter writes it.
   */
  private final class SubcategoryListFragmentSubcomponentBuilder
      extends FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent.Builder {
    private SubcategoryListModule subcategoryListModule;

    private SubcategoryListFragment seedInstance;

    @Override
    public FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent build() {
      if (subcategoryListModule == null) {
        this.subcategoryListModule = new SubcategoryListModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SubcategoryListFragment.class);
      return new SubcategoryListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubcategoryListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Holidays screen graph: two adapters, a month id read from the fragment, and a model tied to
   * the app-wide holiday request.
   */
  private final class HolidaysFragmentSubcomponentImpl
      implements FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent {
    private Provider<HolidaysFragment> seedInstanceProvider;

    private Provider<MonthAdapter> providesMonthAdapterProvider;

    private Provider<HolidaysAdapter> providesHolidaysAdapterProvider;

    private Provider<Integer> providesMonthIdProvider;

    private Provider<HolidayModel> providesHolidayModelProvider;

    private Provider<HolidayPresenter> providesHolidayPresenterProvider;

    private HolidaysFragmentSubcomponentImpl(HolidaysFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HolidaysFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The month adapter takes the fragment and the app context.
      this.providesMonthAdapterProvider =
          DoubleCheck.provider(
              HolidaysModule_ProvidesMonthAdapterFactory.create(
                  builder.holidaysModule, seedInstanceProvider, provideAppContextProvider));
      // The holidays adapter takes the fragment, an uncached image loader provider and the log
      // service.
      this.providesHolidaysAdapterProvider =
          DoubleCheck.provider(
              HolidaysModule_ProvidesHolidaysAdapterFactory.create(
                  builder.holidaysModule,
                  seedInstanceProvider,
                  AppModule_ProvidesImageLoaderFactory.create(),
                  providesActivityLogServiceProvider));
      // The month id is read once per subcomponent. The model built below keeps that value for
      // the life of this fragment instance.
      this.providesMonthIdProvider =
          DoubleCheck.provider(
              HolidaysModule_ProvidesMonthIdFactory.create(builder.holidaysModule, seedInstanceProvider));
      // The model combines this fragment's month id with the single HolidayRequest shared across
      // the app, so every month's screen goes through the same request object.
      this.providesHolidayModelProvider =
          DoubleCheck.provider(
              HolidaysModule_ProvidesHolidayModelFactory.create(
                  builder.holidaysModule, providesMonthIdProvider, holidayRequestProvider));
      // The presenter is built from the model provider above.
      this.providesHolidayPresenterProvider =
          DoubleCheck.provider(
              HolidaysModule_ProvidesHolidayPresenterFactory.create(
                  builder.holidaysModule, providesHolidayModelProvider));
    }

    @Override
    public void inject(HolidaysFragment fragment) {
      injectHolidaysFragment(fragment);
    }

    /**
     * The month adapter, holidays adapter and presenter are built in that order. Building the
     * presenter is what first reads the month id from the fragment.
     */
    private HolidaysFragment injectHolidaysFragment(HolidaysFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectFrcService(instance, providesABTestingProvider.get());
      BaseFragment_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      HolidaysFragment_MembersInjector.injectMonthAdapter(
          instance, providesMonthAdapterProvider.get());
      HolidaysFragment_MembersInjector.injectHolidaysAdapter(
          instance, providesHolidaysAdapterProvider.get());
      HolidaysFragment_MembersInjector.injectPresenter(
          instance, providesHolidayPresenterProvider.get());
      HolidaysFragment_MembersInjector.injectHolidayBadgeService(
          instance, providesHolidayProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the holidays screen. The module is defaulted and the seed is required.
   */
  private final class HolidaysFragmentSubcomponentBuilder
      extends FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent.Builder {
    private HolidaysModule holidaysModule;

    private HolidaysFragment seedInstance;

    @Override
    public FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent build() {
      if (holidaysModule == null) {
        this.holidaysModule = new HolidaysModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, HolidaysFragment.class);
      return new HolidaysFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HolidaysFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Home screen graph: an adapter, a model, a presenter and a decoration space, each cached per
   * fragment.
   */
  private final class HomeFragmentSubcomponentImpl
      implements FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent {
    private Provider<HomeFragment> seedInstanceProvider;

    private Provider<PostcardAdapter> providesHomeAdapterProvider;

    private Provider<HomeModel> providesHomeModelProvider;

    private Provider<HomePresenter> providesHomePresenterProvider;

    private Provider<Integer> providesItemDecorationSpaceProvider;

    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The adapter receives the fragment, an uncached image loader provider, the context and the
      // log service.
      this.providesHomeAdapterProvider =
          DoubleCheck.provider(
              HomeModule_ProvidesHomeAdapterFactory.create(
                  builder.homeModule,
                  seedInstanceProvider,
                  AppModule_ProvidesImageLoaderFactory.create(),
                  provideAppContextProvider,
                  providesActivityLogServiceProvider));
      // Besides the usual main-API inputs, the model takes the app-wide column count.
      this.providesHomeModelProvider =
          DoubleCheck.provider(
              HomeModule_ProvidesHomeModelFactory.create(
                  builder.homeModule,
                  providesApiProvider,
                  providesNetworkHelperProvider,
                  provideAppContextProvider,
                  providesResponseUtilProvider,
                  providesNumberOfColumnProvider));
      // The presenter receives the same app network helper that HomeFragment's own networkHelper
      // field gets.
      this.providesHomePresenterProvider =
          DoubleCheck.provider(
              HomeModule_ProvidesHomePresenterFactory.create(
                  builder.homeModule,
                  providesHomeModelProvider,
                  provideAppContextProvider,
                  providesAdServiceProvider,
                  providesNetworkHelperProvider));
      // The decoration space is read from the fragment and cached.
      this.providesItemDecorationSpaceProvider =
          DoubleCheck.provider(
              HomeModule_ProvidesItemDecorationSpaceFactory.create(
                  builder.homeModule, seedInstanceProvider));
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * After the base fields, the fragment gets the share helper, adapter, column count, presenter,
     * network helper, decoration space, dialog manager, remote config and GIF send service. All
     * except the adapter, presenter and decoration space are app-wide.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectFrcService(instance, providesABTestingProvider.get());
      BaseFragment_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      HomeFragment_MembersInjector.injectShareHelper(instance, providesShareHelperProvider.get());
      HomeFragment_MembersInjector.injectAdapter(instance, providesHomeAdapterProvider.get());
      HomeFragment_MembersInjector.injectNumberOfColumn(
          instance, providesNumberOfColumnProvider.get());
      HomeFragment_MembersInjector.injectPresenter(instance, providesHomePresenterProvider.get());
      HomeFragment_MembersInjector.injectNetworkHelper(
          instance, providesNetworkHelperProvider.get());
      HomeFragment_MembersInjector.injectDecorationSpace(
          instance, providesItemDecorationSpaceProvider.get());
      HomeFragment_MembersInjector.injectDialogManager(
          instance, DialogModule_ProvideDialogManagerFactory.proxyProvideDialogManager(dialogModule));
      HomeFragment_MembersInjector.injectFrcService(instance, providesABTestingProvider.get());
      HomeFragment_MembersInjector.injectGifSendService(instance, providesGifSendProvider.get());
      return instance;
    }
  }

  /**
   * Builder for HomeFragment. A new HomeModule is made in each build().
   */
  private final class HomeFragmentSubcomponentBuilder
      extends FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Builder {
    private HomeModule homeModule;

    private HomeFragment seedInstance;

    @Override
    public FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Activity graph with no providers. It keeps the activity and the module so that the screen
   * manager and deep link handler can be created by direct module calls whenever they are
   * requested.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    private MainActivity seedInstance;

    private MainModule mainModule;

    /**
     * Copies both values out of the builder, because the methods below pass them to module calls.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      this.mainModule = builder.mainModule;
    }

    /**
     * The support fragment injector and the framework fragment injector below are both built from
     * the same app-wide class map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Not cached: every call runs the module method again with the activity and the cached
     * NavStoryService.
     */
    private ScreenManager getScreenManager() {
      return MainModule_ProvideScreenManagerFactory.proxyProvideScreenManager(
          mainModule, seedInstance, providesNavStoryServiceProvider.get());
    }

    /**
     * Calls getScreenManager() itself. The handler therefore gets the result of its own module
     * call, separate from the one injected into MainActivity. Both calls pass the same
     * activity and the same cached NavStoryService.
     */
    private DeepLinkHandler getDeepLinkHandler() {
      return MainModule_ProvidesDeepLinkHandlerFactory.proxyProvidesDeepLinkHandler(
          mainModule,
          seedInstance,
          providesApiProvider.get(),
          getScreenManager(),
          providesResponseUtilProvider.get());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The config and holiday requests are held by the app component, so a recreated MainActivity
     * receives the same request objects as the one before it.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getFrameworkFragmentInjector());
      // Getting the config request may build the main API, network helper and response util for
      // the first time, since they are cached only once first requested.
      MainActivity_MembersInjector.injectConfigRequest(instance, configRequestProvider.get());
      MainActivity_MembersInjector.injectHolidayRequest(instance, holidayRequestProvider.get());
      MainActivity_MembersInjector.injectScreenManager(instance, getScreenManager());
      MainActivity_MembersInjector.injectDialogManager(
          instance, DialogModule_ProvideDialogManagerFactory.proxyProvideDialogManager(dialogModule));
      MainActivity_MembersInjector.injectDeepLinkHandler(instance, getDeepLinkHandler());
      // The badge service comes from the app-wide cache, so its state carries across activity
      // instances.
      MainActivity_MembersInjector.injectHolidayBadgeService(
          instance, providesHolidayProvider.get());
      MainActivity_MembersInjector.injectFrcService(instance, providesABTestingProvider.get());
      MainActivity_MembersInjector.injectLogService(
          instance, providesActivityLogServiceProvider.get());
      return instance;
    }
  }

  /**
   * The main module is always new per activity, because no setter writes it.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainModule mainModule;

    private MainActivity seedInstance;

    @Override
    public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent build() {
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      // Throws when no activity was seeded, before the subcomponent copies the fields.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
