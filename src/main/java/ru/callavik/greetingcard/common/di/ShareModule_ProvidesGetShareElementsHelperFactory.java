/*
 * Factory for GetShareElementsHelper. On each get() it resolves a Context from its provider and
 * calls ShareModule.providesGetShareElementsHelper with it, so Context is this helper's only
 * dependency.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.services.share.helpers.GetShareElementsHelper;

public final class ShareModule_ProvidesGetShareElementsHelperFactory implements Factory<GetShareElementsHelper> {
  private final ShareModule module;

  /**
   * The provider is resolved on every get(), so each build receives whatever Context the graph
   * supplies at that moment.
   */
  private final Provider<Context> contextProvider;

  public ShareModule_ProvidesGetShareElementsHelperFactory(ShareModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetShareElementsHelper get() {
    // Same route as the static provideInstance; no instance is stored between calls.
    return provideInstance(module, contextProvider);
  }

  public static GetShareElementsHelper provideInstance(ShareModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesGetShareElementsHelper(module, contextProvider.get());
  }

  public static ShareModule_ProvidesGetShareElementsHelperFactory create(ShareModule module,
      Provider<Context> contextProvider) {
    return new ShareModule_ProvidesGetShareElementsHelperFactory(module, contextProvider);
  }

  /**
   * Rejects a null from the module with NullPointerException and the message below; otherwise it
   * returns the helper exactly as the module built it.
   */
  public static GetShareElementsHelper proxyProvidesGetShareElementsHelper(ShareModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.providesGetShareElementsHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
