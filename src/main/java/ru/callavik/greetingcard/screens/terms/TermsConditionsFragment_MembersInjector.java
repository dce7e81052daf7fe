/*
 * Implements Dagger's MembersInjector to fill a TermsConditionsFragment's injected fields from
 * providers. injectMembers takes one instance from each provider on every call. It first sets the
 * inherited members: the child fragment injector and BaseFragment's remote config and log
 * services. Then it sets the fragment's own presenter and navigation history service. The static
 * per-field helpers let callers set a single field without building the whole injector.
 */
package ru.callavik.greetingcard.screens.terms;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.BaseFragment_MembersInjector;
import ru.callavik.greetingcard.screens.terms.mvp.TermsConditionsPresenter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.navstory.NavStoryService;

public final class TermsConditionsFragment_MembersInjector implements MembersInjector<TermsConditionsFragment> {
  /**
   * Supplies the child fragment injector required by the DaggerFragment base.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<TermsConditionsPresenter> presenterProvider;

  private final Provider<NavStoryService> navStoryServiceProvider;

  public TermsConditionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<TermsConditionsPresenter> presenterProvider,
      Provider<NavStoryService> navStoryServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.presenterProvider = presenterProvider;
    this.navStoryServiceProvider = navStoryServiceProvider;
  }

  /**
   * Factory equivalent to the constructor, taking providers in the same order.
   */
  public static MembersInjector<TermsConditionsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<TermsConditionsPresenter> presenterProvider,
      Provider<NavStoryService> navStoryServiceProvider) {
    return new TermsConditionsFragment_MembersInjector(childFragmentInjectorProvider, frcServiceProvider, logServiceProvider, presenterProvider, navStoryServiceProvider);
  }

  /**
   * Supertype members are injected before the fragment's own fields, matching the class hierarchy
   * from the top down.
   */
  @Override
  public void injectMembers(TermsConditionsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavStoryService(instance, navStoryServiceProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because the fragment's field is not private
   * and both classes share a package.
   */
  public static void injectPresenter(TermsConditionsFragment instance,
      TermsConditionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavStoryService(TermsConditionsFragment instance,
      NavStoryService navStoryService) {
    instance.navStoryService = navStoryService;
  }
}
