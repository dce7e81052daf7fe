/*
 * Dagger factory for the ConnectivityManager binding. get resolves the Context from its provider
 * on every call and passes it to AppModule's static method, and the proxy rejects a null result.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideInstance(contextProvider);
  }

  /**
   * The static form lets the component call the module without a factory instance.
   */
  public static ConnectivityManager provideInstance(Provider<Context> contextProvider) {
    return proxyProvidesConnectivityManager(contextProvider.get());
  }

  public static AppModule_ProvidesConnectivityManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager proxyProvidesConnectivityManager(Context context) {
    // Throws NullPointerException with this message when getSystemService returns null, instead of
    // injecting null.
    return Preconditions.checkNotNull(
        AppModule.providesConnectivityManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
