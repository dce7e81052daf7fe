/*
 * Supplies the admin-URL Retrofit. On each get() it resolves the OkHttpClient and admin URL
 * providers and hands the values to NetModule.provideAdminUrlRetrofit, keeping no instance between
 * calls.
 */
package ru.callavik.greetingcard.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideAdminUrlRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> adminUrlProvider;

  public NetModule_ProvideAdminUrlRetrofitFactory(
      NetModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> adminUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.adminUrlProvider = adminUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, adminUrlProvider);
  }

  public static Retrofit provideInstance(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> adminUrlProvider) {
    // The client is resolved before the URL. This class cannot tell the two String bindings apart,
    // so it relies on being handed the admin-qualified provider.
    return proxyProvideAdminUrlRetrofit(module, okHttpClientProvider.get(), adminUrlProvider.get());
  }

  public static NetModule_ProvideAdminUrlRetrofitFactory create(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> adminUrlProvider) {
    return new NetModule_ProvideAdminUrlRetrofitFactory(module, okHttpClientProvider, adminUrlProvider);
  }

  public static Retrofit proxyProvideAdminUrlRetrofit(NetModule instance,
      OkHttpClient okHttpClient, String adminUrl) {
    // A null Retrofit from the module is turned into a NullPointerException with this message. An
    // unusable URL fails earlier, inside Retrofit.Builder.baseUrl.
    return Preconditions.checkNotNull(instance.provideAdminUrlRetrofit(okHttpClient, adminUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
