/*
 * Sets every injected field of a RulesFragment from four providers, drawing one value from each
 * provider per injectMembers call. The three inherited fields are written through the injectors of
 * DaggerFragment and BaseFragment. Only the presenter is written through this class's own static
 * method, which other code can also call to set that one field alone.
 */
package ru.callavik.greetingcard.screens.rules;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.BaseFragment_MembersInjector;
import ru.callavik.greetingcard.screens.rules.mvp.RulesPresenter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;

/**
 * Fills the fields inherited from the base fragment first, then this fragment's presenter.
 */
public final class RulesFragment_MembersInjector implements MembersInjector<RulesFragment> {
  /**
   * Each provider is held rather than its value, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<RulesPresenter> presenterProvider;

  public RulesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RulesPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RulesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RulesPresenter> presenterProvider) {
    return new RulesFragment_MembersInjector(childFragmentInjectorProvider, frcServiceProvider, logServiceProvider, presenterProvider);
  }

  /**
   * Whether two calls hand out the same presenter depends on the provider; RulesModule scopes it
   * to the rules screen's component, so within one component it is the same object.
   */
  @Override
  public void injectMembers(RulesFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    // Runs last, so by the time the presenter field is set the inherited services are already in
    // place.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the fragment's package.
   */
  public static void injectPresenter(RulesFragment instance, RulesPresenter presenter) {
    instance.presenter = presenter;
  }
}
