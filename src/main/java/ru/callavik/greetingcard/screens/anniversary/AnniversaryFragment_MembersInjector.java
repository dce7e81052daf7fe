/*
 * Fills the injectable fields of an AnniversaryFragment from five providers. injectMembers first
 * sets the fields owned by parent classes: the child fragment injector, then RemoteConfigService
 * and ActivityLogService through BaseFragment_MembersInjector. After those it sets the adapter and
 * presenter declared on this fragment. Each provider is asked for a value on every injection, so
 * whether fragments share one adapter or presenter depends on how those providers are bound.
 */
package ru.callavik.greetingcard.screens.anniversary;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.BaseFragment_MembersInjector;
import ru.callavik.greetingcard.screens.anniversary.mvp.AnniversaryPresenter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;

public final class AnniversaryFragment_MembersInjector implements MembersInjector<AnniversaryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<AnniversaryAdapter> adapterProvider;

  private final Provider<AnniversaryPresenter> presenterProvider;

  public AnniversaryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AnniversaryAdapter> adapterProvider,
      Provider<AnniversaryPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<AnniversaryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AnniversaryAdapter> adapterProvider,
      Provider<AnniversaryPresenter> presenterProvider) {
    return new AnniversaryFragment_MembersInjector(childFragmentInjectorProvider, frcServiceProvider, logServiceProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AnniversaryFragment instance) {
    // Parent-class fields are set first, following the class hierarchy from the top down.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These static setters assign the fields directly, so AnniversaryFragment must keep adapter and
   * presenter non-private and in this package.
   */
  public static void injectAdapter(AnniversaryFragment instance, AnniversaryAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(AnniversaryFragment instance, AnniversaryPresenter presenter) {
    instance.presenter = presenter;
  }
}
