/*
 * Dagger members injector for AbstractCategoryMenuFragment. It keeps one provider for each
 * injected dependency, and injectMembers fills the inherited DaggerFragment and BaseFragment
 * fields before this class's own dialogManager. Subclass injectors call the static
 * injectDialogManager, so the write to that field is done in one place for the whole hierarchy.
 */
package ru.callavik.greetingcard.screens.categories;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.BaseFragment_MembersInjector;
import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;

public final class AbstractCategoryMenuFragment_MembersInjector implements MembersInjector<AbstractCategoryMenuFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call, so the component's scoping
   * decides whether fragments share an instance.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public AbstractCategoryMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<AbstractCategoryMenuFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    // Static factory that the generated component calls instead of the constructor; it takes the
    // providers in the same order.
    return new AbstractCategoryMenuFragment_MembersInjector(childFragmentInjectorProvider, frcServiceProvider, logServiceProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(AbstractCategoryMenuFragment instance) {
    // Fields are filled from the top of the class hierarchy down, so the base class dependencies
    // are in place before this class's field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the
   * fragment's package; subclass injectors call it for their instances too.
   */
  public static void injectDialogManager(AbstractCategoryMenuFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
