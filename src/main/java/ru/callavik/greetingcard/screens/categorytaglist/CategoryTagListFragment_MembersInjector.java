/*
 * Fills the injected fields of a CategoryTagListFragment, including those it inherits, from six
 * providers. injectMembers sets them from the base classes down. It starts with the child fragment
 * injector of the DaggerFragment layer, then the remote config and log services of the
 * BaseFragment layer, then the dialog manager of AbstractCategoryMenuFragment. The fragment's own
 * adapter and presenter come last. The static injectAdapter and injectPresenter write the
 * fragment's package-visible fields directly, which requires this class to sit in the fragment's
 * package.
 */
package ru.callavik.greetingcard.screens.categorytaglist;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.BaseFragment_MembersInjector;
import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.screens.categories.AbstractCategoryMenuFragment_MembersInjector;
import ru.callavik.greetingcard.screens.categorytaglist.mvp.CategoryTagListPresenter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;

public final class CategoryTagListFragment_MembersInjector implements MembersInjector<CategoryTagListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<CategoryTagListAdapter> adapterProvider;

  private final Provider<CategoryTagListPresenter> presenterProvider;

  public CategoryTagListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<CategoryTagListAdapter> adapterProvider,
      Provider<CategoryTagListPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryTagListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<CategoryTagListAdapter> adapterProvider,
      Provider<CategoryTagListPresenter> presenterProvider) {
    return new CategoryTagListFragment_MembersInjector(childFragmentInjectorProvider, frcServiceProvider, logServiceProvider, dialogManagerProvider, adapterProvider, presenterProvider);
  }

  /**
   * Each provider is read once per call. Calling injectMembers a second time on the same fragment
   * overwrites every field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(CategoryTagListFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    AbstractCategoryMenuFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    // Adapter and presenter are set after the inherited fields. The fragment uses both from
    // onStart through showTags, so injection has to finish before the fragment starts.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is a plain field write with no null check. A null adapter would fail only later, when
   * setCategoriesMenu calls adapter.setData.
   */
  public static void injectAdapter(CategoryTagListFragment instance,
      CategoryTagListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(CategoryTagListFragment instance,
      CategoryTagListPresenter presenter) {
    instance.presenter = presenter;
  }
}
