/*
 * Factory for ShareHelper. It keeps Providers for Context, ActivityLogService, SharePreferences
 * and RemoteConfigService, and on get() it resolves all four and calls
 * ShareModule.providesShareHelper. The stored providers are never resolved ahead of time, and
 * nothing is cached. Every get() builds the helper again unless the graph wraps this factory.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.preferences.SharePreferences;
import ru.callavik.greetingcard.services.share.helpers.ShareHelper;

public final class ShareModule_ProvidesShareHelperFactory implements Factory<ShareHelper> {
  private final ShareModule module;

  /**
   * The four provider fields line up one-for-one with the parameters of providesShareHelper, and
   * the calls below pass them in exactly that order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<SharePreferences> sharePreferencesProvider;

  /**
   * RemoteConfigService provider; the same binding type is also a dependency of ShareService in
   * ShareModule.
   */
  private final Provider<RemoteConfigService> frcServiceProvider;

  public ShareModule_ProvidesShareHelperFactory(ShareModule module,
      Provider<Context> contextProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<SharePreferences> sharePreferencesProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.logServiceProvider = logServiceProvider;
    this.sharePreferencesProvider = sharePreferencesProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public ShareHelper get() {
    // Delegates to the static path, so instance and static construction follow the same steps.
    return provideInstance(module, contextProvider, logServiceProvider, sharePreferencesProvider, frcServiceProvider);
  }

  public static ShareHelper provideInstance(ShareModule module, Provider<Context> contextProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<SharePreferences> sharePreferencesProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Arguments are resolved left to right: Context, ActivityLogService, SharePreferences, then
    // RemoteConfigService. If an earlier provider throws, the later ones are not called.
    return proxyProvidesShareHelper(module, contextProvider.get(), logServiceProvider.get(), sharePreferencesProvider.get(), frcServiceProvider.get());
  }

  public static ShareModule_ProvidesShareHelperFactory create(ShareModule module,
      Provider<Context> contextProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<SharePreferences> sharePreferencesProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Captures the module and providers only; nothing is resolved until get() is called.
    return new ShareModule_ProvidesShareHelperFactory(module, contextProvider, logServiceProvider, sharePreferencesProvider, frcServiceProvider);
  }

  /**
   * Parameter order must match providesShareHelper. A null module result throws
   * NullPointerException with the message below.
   */
  public static ShareHelper proxyProvidesShareHelper(ShareModule instance, Context context,
      ActivityLogService logService, SharePreferences sharePreferences,
      RemoteConfigService frcService) {
    return Preconditions.checkNotNull(
        instance.providesShareHelper(context, logService, sharePreferences, frcService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
