/*
 * Supplies ShareService to the Dagger graph through ShareModule.providesShareService. get()
 * resolves the four providers and passes the instances through proxyProvidesShareService, which
 * rejects a null result. The factory keeps no instance, so each get() calls the module again. Any
 * single-instance behaviour has to come from the component that holds this factory.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.share.ShareService;
import ru.callavik.greetingcard.services.share.helpers.GetShareElementsHelper;
import ru.callavik.greetingcard.services.share.helpers.ShareHelper;

/**
 * Builds ShareService from ShareHelper, GetShareElementsHelper, Context and RemoteConfigService.
 * Only providers are stored, so creating the dependencies waits until get().
 */
public final class ShareModule_ProvidesShareServiceFactory implements Factory<ShareService> {
  /**
   * The module whose providesShareService is called on every get().
   */
  private final ShareModule module;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<GetShareElementsHelper> getShareElementsHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * Only stores references; no provider is called here, so building the factory creates none of
   * the dependencies.
   */
  public ShareModule_ProvidesShareServiceFactory(ShareModule module,
      Provider<ShareHelper> shareHelperProvider,
      Provider<GetShareElementsHelper> getShareElementsHelperProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.shareHelperProvider = shareHelperProvider;
    this.getShareElementsHelperProvider = getShareElementsHelperProvider;
    this.contextProvider = contextProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public ShareService get() {
    // get() and the static provideInstance share one code path, so both behave the same way.
    return provideInstance(module, shareHelperProvider, getShareElementsHelperProvider, contextProvider, frcServiceProvider);
  }

  /**
   * Calls each provider's get() exactly once per invocation. If a provider throws, the exception
   * propagates and no ShareService is made. A provider that returns fresh values gives this
   * ShareService new helpers each time.
   */
  public static ShareService provideInstance(ShareModule module,
      Provider<ShareHelper> shareHelperProvider,
      Provider<GetShareElementsHelper> getShareElementsHelperProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider) {
    // Dependencies are resolved in the module method's parameter order.
    return proxyProvidesShareService(module, shareHelperProvider.get(), getShareElementsHelperProvider.get(), contextProvider.get(), frcServiceProvider.get());
  }

  /**
   * Same as calling the constructor; it exists so callers can build the factory without naming the
   * constructor.
   */
  public static ShareModule_ProvidesShareServiceFactory create(ShareModule module,
      Provider<ShareHelper> shareHelperProvider,
      Provider<GetShareElementsHelper> getShareElementsHelperProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider) {
    return new ShareModule_ProvidesShareServiceFactory(module, shareHelperProvider, getShareElementsHelperProvider, contextProvider, frcServiceProvider);
  }

  /**
   * Takes ready instances and bypasses the providers, but keeps the null check, throwing
   * NullPointerException if providesShareService returns null.
   */
  public static ShareService proxyProvidesShareService(ShareModule instance,
      ShareHelper shareHelper, GetShareElementsHelper getShareElementsHelper, Context context,
      RemoteConfigService frcService) {
    // checkNotNull returns its argument unchanged when it is non-null, so the module's object is
    // handed back as is.
    return Preconditions.checkNotNull(
        instance.providesShareService(shareHelper, getShareElementsHelper, context, frcService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
