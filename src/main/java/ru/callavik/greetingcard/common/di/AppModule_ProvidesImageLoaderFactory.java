/*
 * Stateless factory for AppModule's ImageLoader binding: one shared INSTANCE serves all callers,
 * and each get still builds a new ImageLoader through the module.
 */
package ru.callavik.greetingcard.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.greetingcard.util.ImageLoader;

public final class AppModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  /**
   * With no fields, nothing differs between callers, so create hands out this single object.
   */
  private static final AppModule_ProvidesImageLoaderFactory INSTANCE = new AppModule_ProvidesImageLoaderFactory();

  @Override
  public ImageLoader get() {
    return provideInstance();
  }

  public static ImageLoader provideInstance() {
    return proxyProvidesImageLoader();
  }

  public static AppModule_ProvidesImageLoaderFactory create() {
    return INSTANCE;
  }

  public static ImageLoader proxyProvidesImageLoader() {
    return Preconditions.checkNotNull(
        AppModule.providesImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
