/*
 * Fills RateDialog's injected fields from two providers. One supplies the child fragment injector
 * needed by the dialog fragment base class. The other supplies the activity log service that the
 * button handlers reach through logService. create and the constructor only store the providers,
 * and nothing is resolved until injectMembers runs.
 */
package ru.callavik.greetingcard.screens.rating;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.BasePopupDialog_MembersInjector;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;

public final class RateDialog_MembersInjector implements MembersInjector<RateDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public RateDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.logServiceProvider = logServiceProvider;
  }

  public static MembersInjector<RateDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new RateDialog_MembersInjector(childFragmentInjectorProvider, logServiceProvider);
  }

  @Override
  public void injectMembers(RateDialog instance) {
    // Each provider's get() is called once per injection, setting the base fragment's field before
    // the BasePopupDialog log service.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BasePopupDialog_MembersInjector.injectLogService(instance, logServiceProvider.get());
  }
}
