/*
 * Sets every injected field of a SubcategoryListFragment, drawing one value from each of six
 * providers per injectMembers call. Fields are filled from the top of the class chain down:
 * DaggerFragment's child injector, BaseFragment's remote config and log services,
 * AbstractCategoryMenuFragment's dialog manager, then this fragment's adapter and presenter. The
 * two static inject methods write the package-private fields directly and can set either field
 * alone.
 */
package ru.callavik.greetingcard.screens.subcategories;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.BaseFragment_MembersInjector;
import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.screens.categories.AbstractCategoryMenuFragment_MembersInjector;
import ru.callavik.greetingcard.screens.subcategories.mvp.SubcategoriesMenuPresenter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;

public final class SubcategoryListFragment_MembersInjector implements MembersInjector<SubcategoryListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  /**
   * Feeds the dialog manager field declared in AbstractCategoryMenuFragment.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * SubcategoryListModule scopes the adapter and presenter to the subcategory list subcomponent,
   * so within one subcomponent these providers return the same objects.
   */
  private final Provider<SubcategoriesAdapter> adapterProvider;

  private final Provider<SubcategoriesMenuPresenter> presenterProvider;

  public SubcategoryListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SubcategoriesAdapter> adapterProvider,
      Provider<SubcategoriesMenuPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubcategoryListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SubcategoriesAdapter> adapterProvider,
      Provider<SubcategoriesMenuPresenter> presenterProvider) {
    return new SubcategoryListFragment_MembersInjector(childFragmentInjectorProvider, frcServiceProvider, logServiceProvider, dialogManagerProvider, adapterProvider, presenterProvider);
  }

  /**
   * Must run before the fragment uses adapter or presenter, since both stay null until they are
   * set here.
   */
  @Override
  public void injectMembers(SubcategoryListFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    AbstractCategoryMenuFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    // Getting the adapter may build it, and the module builds it with this same fragment as its
    // callback.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the fragment's package.
   */
  public static void injectAdapter(SubcategoryListFragment instance, SubcategoriesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(SubcategoryListFragment instance,
      SubcategoriesMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
