/*
 * Dagger factory for the AdService binding: get() goes through provideInstance to
 * proxyProvidesAdService, which calls ServiceModule.providesAdService and rejects a null result.
 */
package ru.callavik.greetingcard.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.greetingcard.services.ads.AdService;

public final class ServiceModule_ProvidesAdServiceFactory implements Factory<AdService> {
  private final ServiceModule module;

  public ServiceModule_ProvidesAdServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public AdService get() {
    return provideInstance(module);
  }

  public static AdService provideInstance(ServiceModule module) {
    return proxyProvidesAdService(module);
  }

  public static ServiceModule_ProvidesAdServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvidesAdServiceFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if the module returns
   * null. Nothing is cached here, so every call produces a new AdServiceImpl.
   */
  public static AdService proxyProvidesAdService(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAdService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
