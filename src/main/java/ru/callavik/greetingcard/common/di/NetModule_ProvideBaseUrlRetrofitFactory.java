/*
 * Supplies the base-URL Retrofit. On each get() it resolves the OkHttpClient and base URL
 * providers and hands the values to NetModule.provideBaseUrlRetrofit, keeping no instance between
 * calls.
 */
package ru.callavik.greetingcard.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideBaseUrlRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  public NetModule_ProvideBaseUrlRetrofitFactory(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideInstance(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    // The client is resolved before the URL. The String provider carries no qualifier in its type,
    // so the base-URL provider has to be the one passed in.
    return proxyProvideBaseUrlRetrofit(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetModule_ProvideBaseUrlRetrofitFactory create(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new NetModule_ProvideBaseUrlRetrofitFactory(module, okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit proxyProvideBaseUrlRetrofit(NetModule instance, OkHttpClient okHttpClient,
      String baseUrl) {
    // A null Retrofit from the module is turned into a NullPointerException with this message. An
    // unusable URL fails earlier, inside Retrofit.Builder.baseUrl.
    return Preconditions.checkNotNull(instance.provideBaseUrlRetrofit(okHttpClient, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
