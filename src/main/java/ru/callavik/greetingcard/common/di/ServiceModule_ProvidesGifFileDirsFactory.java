/*
 * Factory for the @Named files-directory String. It holds a Provider<Context>, and on each get()
 * it pulls a Context from that provider and hands it to ServiceModule.providesGifFileDirs, which
 * turns it into a path.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesGifFileDirsFactory implements Factory<String> {
  private final ServiceModule module;

  /**
   * Stored as a Provider rather than a Context, so the Context is obtained only when get() runs,
   * not when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvidesGifFileDirsFactory(ServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(ServiceModule module, Provider<Context> contextProvider) {
    return proxyProvidesGifFileDirs(module, contextProvider.get());
  }

  public static ServiceModule_ProvidesGifFileDirsFactory create(ServiceModule module,
      Provider<Context> contextProvider) {
    return new ServiceModule_ProvidesGifFileDirsFactory(module, contextProvider);
  }

  /**
   * The null check applies only to the returned path. A null Context would already fail inside
   * providesGifFileDirs when it calls getFilesDir(), before this check is reached.
   */
  public static String proxyProvidesGifFileDirs(ServiceModule instance, Context mContext) {
    return Preconditions.checkNotNull(
        instance.providesGifFileDirs(mContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
