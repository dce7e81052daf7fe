/*
 * Factory for GifSendService. It stores one Provider for each argument of providesGifSend, and on
 * get() it resolves all six and passes them to the module method. Resolving gifSendHelperProvider
 * can itself pull in PostcardApi, NetworkHelper, Context, ResponseUtil and the files path. So a
 * single get() here may build the whole GIF sending chain, and the order of the arguments must
 * match the module method exactly.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.gifsend.GifSendService;
import ru.callavik.greetingcard.services.gifsend.helper.GifSendHelper;
import ru.callavik.greetingcard.services.share.ShareService;

public final class ServiceModule_ProvidesGifSendFactory implements Factory<GifSendService> {
  /**
   * Module instance whose providesGifSend gets invoked; the factory keeps no other state and
   * caches no result.
   */
  private final ServiceModule module;

  /**
   * Providers are kept unresolved. Every get() calls each of them again, so their own scoping
   * decides whether the same dependency objects come back on later calls.
   */
  private final Provider<GifSendHelper> gifSendHelperProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public ServiceModule_ProvidesGifSendFactory(ServiceModule module,
      Provider<GifSendHelper> gifSendHelperProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Context> mContextProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<ShareService> shareServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.gifSendHelperProvider = gifSendHelperProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.mContextProvider = mContextProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public GifSendService get() {
    // Delegates to the static path so that instance calls and static callers share one
    // construction route.
    return provideInstance(module, gifSendHelperProvider, networkHelperProvider, mContextProvider, dialogManagerProvider, shareServiceProvider, logServiceProvider);
  }

  public static GifSendService provideInstance(ServiceModule module,
      Provider<GifSendHelper> gifSendHelperProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Context> mContextProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<ShareService> shareServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    // Java evaluates these arguments left to right, so the providers are resolved in parameter
    // order, from GifSendHelper first to ActivityLogService last. If one of them throws, the later
    // ones are never called and no service is built.
    return proxyProvidesGifSend(module, gifSendHelperProvider.get(), networkHelperProvider.get(), mContextProvider.get(), dialogManagerProvider.get(), shareServiceProvider.get(), logServiceProvider.get());
  }

  /**
   * Static creation entry for graph wiring; it only captures the module and providers and resolves
   * none of them.
   */
  public static ServiceModule_ProvidesGifSendFactory create(ServiceModule module,
      Provider<GifSendHelper> gifSendHelperProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Context> mContextProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<ShareService> shareServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new ServiceModule_ProvidesGifSendFactory(module, gifSendHelperProvider, networkHelperProvider, mContextProvider, dialogManagerProvider, shareServiceProvider, logServiceProvider);
  }

  /**
   * Path for callers that already hold resolved dependencies. Argument order must match
   * providesGifSend, and a null return raises NullPointerException with the message below.
   */
  public static GifSendService proxyProvidesGifSend(ServiceModule instance,
      GifSendHelper gifSendHelper, NetworkHelper networkHelper, Context mContext,
      DialogManager dialogManager, ShareService shareService, ActivityLogService logService) {
    return Preconditions.checkNotNull(
        instance.providesGifSend(gifSendHelper, networkHelper, mContext, dialogManager, shareService, logService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
