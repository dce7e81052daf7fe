/*
 * Supplies NetworkHelper by resolving the ConnectivityManager provider on each get() and calling
 * NetModule.providesNetworkHelper.
 */
package ru.callavik.greetingcard.common.di;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.home.NetworkHelper;

public final class NetModule_ProvidesNetworkHelperFactory implements Factory<NetworkHelper> {
  private final NetModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Stores the provider unresolved; the ConnectivityManager is not requested until get().
   */
  public NetModule_ProvidesNetworkHelperFactory(
      NetModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkHelper get() {
    return provideInstance(module, connectivityManagerProvider);
  }

  public static NetworkHelper provideInstance(
      NetModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    // Each call resolves the ConnectivityManager again and returns a new NetworkHelper, because
    // this class keeps no instance.
    return proxyProvidesNetworkHelper(module, connectivityManagerProvider.get());
  }

  public static NetModule_ProvidesNetworkHelperFactory create(
      NetModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetModule_ProvidesNetworkHelperFactory(module, connectivityManagerProvider);
  }

  public static NetworkHelper proxyProvidesNetworkHelper(
      NetModule instance,
      ConnectivityManager connectivityManager) {
    // A null NetworkHelper from the module becomes a NullPointerException with this message; the
    // shown module method always returns a new object.
    return Preconditions.checkNotNull(
        instance.providesNetworkHelper(connectivityManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
