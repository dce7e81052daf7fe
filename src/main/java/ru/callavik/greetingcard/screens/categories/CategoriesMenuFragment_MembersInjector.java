/*
 * Dagger members injector for CategoriesMenuFragment. It holds one provider for each dependency in
 * the class hierarchy and, in injectMembers, fills them from the top down: the DaggerFragment
 * child injector, then the BaseFragment config and log services, then the dialog manager from
 * AbstractCategoryMenuFragment, and last this class's adapter, presenter and share service. The
 * parent classes' fields are written through their injectors' static methods, so each field is
 * assigned in exactly one place.
 */
package ru.callavik.greetingcard.screens.categories;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.BaseFragment_MembersInjector;
import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.screens.categories.mvp.CategoriesMenuPresenter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.share.ShareService;

public final class CategoriesMenuFragment_MembersInjector implements MembersInjector<CategoriesMenuFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * The adapter provided here is the one that getAdapter returns and that setupRecycler attaches
   * to the list.
   */
  private final Provider<CategoriesAdapter> adapterProvider;

  private final Provider<CategoriesMenuPresenter> presenterProvider;

  private final Provider<ShareService> shareServiceProvider;

  /**
   * The parameters come in hierarchy order, ending with this class's three dependencies; create
   * passes them through in the same order.
   */
  public CategoriesMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<CategoriesAdapter> adapterProvider,
      Provider<CategoriesMenuPresenter> presenterProvider,
      Provider<ShareService> shareServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.shareServiceProvider = shareServiceProvider;
  }

  /**
   * Static factory that the generated component uses to build this injector.
   */
  public static MembersInjector<CategoriesMenuFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<CategoriesAdapter> adapterProvider,
      Provider<CategoriesMenuPresenter> presenterProvider,
      Provider<ShareService> shareServiceProvider) {
    return new CategoriesMenuFragment_MembersInjector(childFragmentInjectorProvider, frcServiceProvider, logServiceProvider, dialogManagerProvider, adapterProvider, presenterProvider, shareServiceProvider);
  }

  @Override
  public void injectMembers(CategoriesMenuFragment instance) {
    // Each provider is queried once per injection, in hierarchy order, so every base-class field
    // is set before the subclass fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    // Reuses the parent injector's static method, so the dialog manager is set exactly as it is
    // for the base class.
    AbstractCategoryMenuFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    // The adapter must be injected before the views are set up, because setupRecycler reads it
    // through getAdapter.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectShareService(instance, shareServiceProvider.get());
  }

  /**
   * Static setters write the package-private fields directly, which needs this injector to be in
   * the fragment's package.
   */
  public static void injectAdapter(CategoriesMenuFragment instance, CategoriesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(CategoriesMenuFragment instance,
      CategoriesMenuPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectShareService(CategoriesMenuFragment instance,
      ShareService shareService) {
    instance.shareService = shareService;
  }
}
