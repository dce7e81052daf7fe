/*
 * Injects a SharePopupDialog's dependencies through Dagger. It keeps one provider for the child
 * fragment injector and one for ActivityLogService. injectMembers takes a value from each and
 * passes it to the injector helpers of the two superclasses that declare those fields. create is
 * the static factory that builds the injector from the two providers.
 */
package ru.callavik.greetingcard.screens.share;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.BasePopupDialog_MembersInjector;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;

public final class SharePopupDialog_MembersInjector implements MembersInjector<SharePopupDialog> {
   private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

   private final Provider<ActivityLogService> logServiceProvider;

   public SharePopupDialog_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ActivityLogService> logServiceProvider) {
      this.childFragmentInjectorProvider = childFragmentInjectorProvider;
      this.logServiceProvider = logServiceProvider;
   }

   public static MembersInjector<SharePopupDialog> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ActivityLogService> logServiceProvider) {
      return new SharePopupDialog_MembersInjector(childFragmentInjectorProvider, logServiceProvider);
   }

   @Override
   public void injectMembers(SharePopupDialog instance) {
      // Each call asks the providers again, so whether instances are shared between dialogs
      // depends on the providers' own scoping.
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
      BasePopupDialog_MembersInjector.injectLogService(instance, logServiceProvider.get());
   }
}
