/*
 * Dagger factory for ResponseUtil: get() delegates through provideInstance to
 * proxyProvidesResponseUtil, which calls ServiceModule.providesResponseUtil with no dependencies.
 */
package ru.callavik.greetingcard.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.greetingcard.util.ResponseUtil;

public final class ServiceModule_ProvidesResponseUtilFactory implements Factory<ResponseUtil> {
  private final ServiceModule module;

  public ServiceModule_ProvidesResponseUtilFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ResponseUtil get() {
    return provideInstance(module);
  }

  public static ResponseUtil provideInstance(ServiceModule module) {
    return proxyProvidesResponseUtil(module);
  }

  public static ServiceModule_ProvidesResponseUtilFactory create(ServiceModule module) {
    return new ServiceModule_ProvidesResponseUtilFactory(module);
  }

  /**
   * A null module result becomes a NullPointerException with this message. Nothing is cached here,
   * so each call returns a new ResponseUtil.
   */
  public static ResponseUtil proxyProvidesResponseUtil(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.providesResponseUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
