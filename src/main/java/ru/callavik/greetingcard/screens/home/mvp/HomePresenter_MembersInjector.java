/*
 * Dagger members injector that fills HomePresenter's networkHelper field from a Provider after
 * construction.
 */
package ru.callavik.greetingcard.screens.home.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.home.NetworkHelper;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public HomePresenter_MembersInjector(Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<NetworkHelper> networkHelperProvider) {
    return new HomePresenter_MembersInjector(networkHelperProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // Provider.get() runs once per injection, so each presenter gets whatever the provider yields
    // at that moment.
    injectNetworkHelper(instance, networkHelperProvider.get());
  }

  public static void injectNetworkHelper(HomePresenter instance, NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }
}
