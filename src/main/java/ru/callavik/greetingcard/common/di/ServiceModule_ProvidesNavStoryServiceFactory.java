/*
 * Factory for NavStoryService: on each get() it resolves a Context from its provider and passes it
 * to ServiceModule.providesNavStoryService, which wraps it in NavStoryServiceImpl.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.services.navstory.NavStoryService;

public final class ServiceModule_ProvidesNavStoryServiceFactory implements Factory<NavStoryService> {
  private final ServiceModule module;

  /**
   * Held as a Provider, so the Context is looked up on each get(), not fixed when the factory is
   * created.
   */
  private final Provider<Context> mContextProvider;

  public ServiceModule_ProvidesNavStoryServiceFactory(ServiceModule module,
      Provider<Context> mContextProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public NavStoryService get() {
    return provideInstance(module, mContextProvider);
  }

  public static NavStoryService provideInstance(ServiceModule module,
      Provider<Context> mContextProvider) {
    // The static form lets callers that already have a module and provider build the service
    // without creating a factory object.
    return proxyProvidesNavStoryService(module, mContextProvider.get());
  }

  public static ServiceModule_ProvidesNavStoryServiceFactory create(ServiceModule module,
      Provider<Context> mContextProvider) {
    return new ServiceModule_ProvidesNavStoryServiceFactory(module, mContextProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null; otherwise it
   * returns whatever instance the module built.
   */
  public static NavStoryService proxyProvidesNavStoryService(ServiceModule instance,
      Context mContext) {
    return Preconditions.checkNotNull(
        instance.providesNavStoryService(mContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
