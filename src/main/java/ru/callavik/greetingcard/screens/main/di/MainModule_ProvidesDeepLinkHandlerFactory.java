/*
 * Builds a DeepLinkHandler on demand from MainModule.providesDeepLinkHandler. get hands the four
 * stored providers to provideInstance, which resolves each one and calls the static proxy. The
 * proxy invokes the module method and throws if it returns null. The MainActivity provider is
 * stored as callbackProvider and feeds the module's activity parameter, where it fills three of
 * the handler's constructor roles.
 */
package ru.callavik.greetingcard.screens.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.ScreenManager;
import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.util.DeepLinkHandler;
import ru.callavik.greetingcard.util.ResponseUtil;

public final class MainModule_ProvidesDeepLinkHandlerFactory implements Factory<DeepLinkHandler> {
  private final MainModule module;

  /**
   * Supplies the MainActivity. It is named callback here but is bound to the module method's
   * activity parameter.
   */
  private final Provider<MainActivity> callbackProvider;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<ScreenManager> screenManagerProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  /**
   * Only stores references; none of the four providers is called until get.
   */
  public MainModule_ProvidesDeepLinkHandlerFactory(MainModule module,
      Provider<MainActivity> callbackProvider, Provider<PostcardApi> apiProvider,
      Provider<ScreenManager> screenManagerProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.apiProvider = apiProvider;
    this.screenManagerProvider = screenManagerProvider;
    this.responseUtilProvider = responseUtilProvider;
  }

  @Override
  public DeepLinkHandler get() {
    return provideInstance(module, callbackProvider, apiProvider, screenManagerProvider, responseUtilProvider);
  }

  public static DeepLinkHandler provideInstance(MainModule module,
      Provider<MainActivity> callbackProvider, Provider<PostcardApi> apiProvider,
      Provider<ScreenManager> screenManagerProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    // Providers are called left to right, so if one throws, the later ones are never called.
    return proxyProvidesDeepLinkHandler(module, callbackProvider.get(), apiProvider.get(), screenManagerProvider.get(), responseUtilProvider.get());
  }

  public static MainModule_ProvidesDeepLinkHandlerFactory create(MainModule module,
      Provider<MainActivity> callbackProvider, Provider<PostcardApi> apiProvider,
      Provider<ScreenManager> screenManagerProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    return new MainModule_ProvidesDeepLinkHandlerFactory(module, callbackProvider, apiProvider, screenManagerProvider, responseUtilProvider);
  }

  public static DeepLinkHandler proxyProvidesDeepLinkHandler(MainModule instance,
      MainActivity callback, PostcardApi api, ScreenManager screenManager,
      ResponseUtil responseUtil) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesDeepLinkHandler(callback, api, screenManager, responseUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
