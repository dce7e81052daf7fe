/*
 * Supplies the base URL String by resolving the Context on each get() and calling
 * NetModule.providesBaseUrl.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidesBaseUrlFactory implements Factory<String> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvidesBaseUrlFactory(NetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(NetModule module, Provider<Context> contextProvider) {
    // The resource lookup runs again on every call.
    return proxyProvidesBaseUrl(module, contextProvider.get());
  }

  public static NetModule_ProvidesBaseUrlFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvidesBaseUrlFactory(module, contextProvider);
  }

  public static String proxyProvidesBaseUrl(NetModule instance, Context context) {
    // providesBaseUrl returns null for a null Context, so that case ends here in a
    // NullPointerException with this message rather than reaching the Retrofit builder.
    return Preconditions.checkNotNull(instance.providesBaseUrl(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
