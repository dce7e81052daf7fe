/*
 * Supplies PostcardApi by resolving the Retrofit provider on each get() and calling
 * NetModule.providesApi.
 */
package ru.callavik.greetingcard.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.callavik.greetingcard.net.PostcardApi;

public final class NetModule_ProvidesApiFactory implements Factory<PostcardApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvidesApiFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostcardApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PostcardApi provideInstance(NetModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider passed in has to be the base-URL one, because Provider<Retrofit> alone
    // does not distinguish the two bindings.
    return proxyProvidesApi(module, retrofitProvider.get());
  }

  public static NetModule_ProvidesApiFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvidesApiFactory(module, retrofitProvider);
  }

  public static PostcardApi proxyProvidesApi(NetModule instance, Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
