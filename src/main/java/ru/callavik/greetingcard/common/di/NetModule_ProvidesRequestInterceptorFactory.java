package ru.callavik.greetingcard.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * Builds the request interceptor (the headers of every call) from NetModule on every get(). It
 * keeps no instance of its own.
 */
public final class NetModule_ProvidesRequestInterceptorFactory implements Factory<Interceptor> {
  private final NetModule module;

  public NetModule_ProvidesRequestInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module);
  }

  public static Interceptor provideInstance(NetModule module) {
    return proxyProvidesRequestInterceptor(module);
  }

  public static NetModule_ProvidesRequestInterceptorFactory create(NetModule module) {
    return new NetModule_ProvidesRequestInterceptorFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static Interceptor proxyProvidesRequestInterceptor(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRequestInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
