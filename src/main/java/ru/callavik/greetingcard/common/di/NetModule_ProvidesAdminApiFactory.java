/*
 * Supplies AdminApi by resolving the Retrofit provider on each get() and calling
 * NetModule.providesAdminApi.
 */
package ru.callavik.greetingcard.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.callavik.greetingcard.net.AdminApi;

public final class NetModule_ProvidesAdminApiFactory implements Factory<AdminApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvidesAdminApiFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdminApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AdminApi provideInstance(NetModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider passed in has to be the admin-qualified one, because
    // Provider<Retrofit> alone does not distinguish the two bindings.
    return proxyProvidesAdminApi(module, retrofitProvider.get());
  }

  public static NetModule_ProvidesAdminApiFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvidesAdminApiFactory(module, retrofitProvider);
  }

  public static AdminApi proxyProvidesAdminApi(NetModule instance, Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesAdminApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
