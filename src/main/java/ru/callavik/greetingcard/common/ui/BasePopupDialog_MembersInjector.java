/*
 * Fills a BasePopupDialog's injected fields. injectMembers first hands the child fragment injector
 * to DaggerDialogFragment's injector, then sets logService from its provider. Each provider's
 * get() is called once per injection.
 */
package ru.callavik.greetingcard.common.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.services.activitylog.ActivityLogService;

/**
 * Fills the base dialog's log service. Subclass injectors call injectLogService directly.
 */
public final class BasePopupDialog_MembersInjector implements MembersInjector<BasePopupDialog> {
  /**
   * Supplies the injector that DaggerDialogFragment uses for fragments nested in the dialog.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public BasePopupDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.logServiceProvider = logServiceProvider;
  }

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<BasePopupDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new BasePopupDialog_MembersInjector(childFragmentInjectorProvider, logServiceProvider);
  }

  @Override
  public void injectMembers(BasePopupDialog instance) {
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectLogService(instance, logServiceProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null argument leaves logService null.
   */
  public static void injectLogService(BasePopupDialog instance, ActivityLogService logService) {
    instance.logService = logService;
  }
}
