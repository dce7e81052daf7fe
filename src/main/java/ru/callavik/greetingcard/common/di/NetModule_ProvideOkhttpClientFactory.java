/*
 * Supplies the OkHttpClient. On each get() it resolves the Cache, Interceptor and Context
 * providers and calls NetModule.provideOkhttpClient, so without caching outside this class every
 * call builds a separate client and repeats the module's security-provider step on old API levels.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the three providers unresolved; the Cache and Interceptor are not created until get().
   */
  public NetModule_ProvideOkhttpClientFactory(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cacheProvider, interceptorProvider, contextProvider);
  }

  public static OkHttpClient provideInstance(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<Context> contextProvider) {
    // Arguments are resolved left to right, cache first, so the Cache exists before the
    // interceptor and context are requested.
    return proxyProvideOkhttpClient(
        module,
        cacheProvider.get(),
        interceptorProvider.get(),
        contextProvider.get());
  }

  public static NetModule_ProvideOkhttpClientFactory create(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideOkhttpClientFactory(
        module,
        cacheProvider,
        interceptorProvider,
        contextProvider);
  }

  public static OkHttpClient proxyProvideOkhttpClient(
      NetModule instance,
      Cache cache,
      Interceptor interceptor,
      Context context) {
    // A null client from the module becomes a NullPointerException with this message; the shown
    // provideOkhttpClient always returns a built client.
    return Preconditions.checkNotNull(
        instance.provideOkhttpClient(cache, interceptor, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
