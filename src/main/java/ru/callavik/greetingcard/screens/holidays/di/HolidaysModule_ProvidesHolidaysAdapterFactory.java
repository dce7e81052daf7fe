/*
 * Supplies the holiday list adapter through HolidaysModule.providesHolidaysAdapter. get() hands
 * the stored module and three providers to provideInstance, which resolves a fragment, an
 * ImageLoader and an ActivityLogService. It passes them to proxyProvidesHolidaysAdapter, which
 * calls the module and turns a null adapter into a NullPointerException. create and the
 * constructor only store their arguments, so the providers are touched only when get() or
 * provideInstance runs.
 */
package ru.callavik.greetingcard.screens.holidays.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.holidays.HolidaysAdapter;
import ru.callavik.greetingcard.screens.holidays.HolidaysFragment;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.util.ImageLoader;

/**
 * get() calls the module method again each time and keeps no instance of its own.
 */
public final class HolidaysModule_ProvidesHolidaysAdapterFactory implements Factory<HolidaysAdapter> {
  private final HolidaysModule module;

  /**
   * This is resolved at get() time, so the adapter is built around whichever fragment the provider
   * returns then.
   */
  private final Provider<HolidaysFragment> fragmentProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public HolidaysModule_ProvidesHolidaysAdapterFactory(HolidaysModule module,
      Provider<HolidaysFragment> fragmentProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public HolidaysAdapter get() {
    return provideInstance(module, fragmentProvider, imageLoaderProvider, logServiceProvider);
  }

  public static HolidaysAdapter provideInstance(HolidaysModule module,
      Provider<HolidaysFragment> fragmentProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityLogService> logServiceProvider) {
    // Each provider is resolved on every call, in argument order, before the module method runs.
    return proxyProvidesHolidaysAdapter(module, fragmentProvider.get(), imageLoaderProvider.get(), logServiceProvider.get());
  }

  /**
   * This only stores the arguments, so a provider that cannot yet supply its value causes no error
   * until get().
   */
  public static HolidaysModule_ProvidesHolidaysAdapterFactory create(HolidaysModule module,
      Provider<HolidaysFragment> fragmentProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new HolidaysModule_ProvidesHolidaysAdapterFactory(module, fragmentProvider, imageLoaderProvider, logServiceProvider);
  }

  public static HolidaysAdapter proxyProvidesHolidaysAdapter(HolidaysModule instance,
      HolidaysFragment fragment, ImageLoader imageLoader, ActivityLogService logService) {
    // The message states the @Provides rule that the module method must not return null.
    return Preconditions.checkNotNull(instance.providesHolidaysAdapter(fragment, imageLoader, logService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
