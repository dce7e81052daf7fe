/*
 * Builds a PostcardAdapter on demand by pulling each dependency from its provider and passing them
 * to HomeModule.providesHomeAdapter. The static create and provideInstance methods let callers
 * either keep a reusable factory or build one instance directly, and proxyProvidesHomeAdapter
 * refuses a null result. No instance is cached here: every get() asks all four providers again and
 * constructs a new adapter.
 */
package ru.callavik.greetingcard.screens.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.home.HomeFragment;
import ru.callavik.greetingcard.screens.home.PostcardAdapter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.util.ImageLoader;

public final class HomeModule_ProvidesHomeAdapterFactory implements Factory<PostcardAdapter> {
  private final HomeModule module;

  private final Provider<HomeFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public HomeModule_ProvidesHomeAdapterFactory(HomeModule module,
      Provider<HomeFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Context> contextProvider, Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.contextProvider = contextProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public PostcardAdapter get() {
    // Goes through the static path, so factory-based and direct creation run the same code.
    return provideInstance(module, callbackProvider, imageLoaderProvider, contextProvider, logServiceProvider);
  }

  public static PostcardAdapter provideInstance(HomeModule module,
      Provider<HomeFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Context> contextProvider, Provider<ActivityLogService> logServiceProvider) {
    // Providers are resolved in the module method's parameter order: the fragment as callback,
    // then the loader, context and log service.
    return proxyProvidesHomeAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), contextProvider.get(), logServiceProvider.get());
  }

  public static HomeModule_ProvidesHomeAdapterFactory create(HomeModule module,
      Provider<HomeFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Context> contextProvider, Provider<ActivityLogService> logServiceProvider) {
    return new HomeModule_ProvidesHomeAdapterFactory(module, callbackProvider, imageLoaderProvider, contextProvider, logServiceProvider);
  }

  public static PostcardAdapter proxyProvidesHomeAdapter(HomeModule instance,
      HomeFragment callback, ImageLoader imageLoader, Context context,
      ActivityLogService logService) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the adapter's users.
    return Preconditions.checkNotNull(instance.providesHomeAdapter(callback, imageLoader, context, logService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
