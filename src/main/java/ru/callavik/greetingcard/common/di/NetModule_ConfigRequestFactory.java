/*
 * Bridges the graph to NetModule.configRequest. Providers for PostcardApi, NetworkHelper, Context
 * and ResponseUtil are held until get(), which resolves them and passes the values through
 * proxyConfigRequest into the module. The static methods reach that same path at three levels: a
 * built factory (create), raw providers (provideInstance) or ready values (proxyConfigRequest).
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.util.ResponseUtil;
import ru.callavik.greetingcard.util.requests.ConfigRequest;

/**
 * Supplies ConfigRequest through NetModule.configRequest. Nothing is cached here: every get() resolves
 * all four providers and calls the module again. Any single-instance behaviour has to come from
 * the component.
 */
public final class NetModule_ConfigRequestFactory implements Factory<ConfigRequest> {
  /**
   * Module instance that does the actual construction on every call.
   */
  private final NetModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  /**
   * Only stores the providers; none is resolved until get(), so creating the factory pulls no
   * dependencies.
   */
  public NetModule_ConfigRequestFactory(
      NetModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.contextProvider = contextProvider;
    this.responseUtilProvider = responseUtilProvider;
  }

  @Override
  public ConfigRequest get() {
    return provideInstance(
        module,
        apiProvider,
        networkHelperProvider,
        contextProvider,
        responseUtilProvider);
  }

  public static ConfigRequest provideInstance(
      NetModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    // Java evaluates the arguments left to right, so the providers are resolved in the order
    // shown. A provider that throws stops the call before configRequest runs.
    return proxyConfigRequest(
        module,
        apiProvider.get(),
        networkHelperProvider.get(),
        contextProvider.get(),
        responseUtilProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static NetModule_ConfigRequestFactory create(
      NetModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    return new NetModule_ConfigRequestFactory(
        module,
        apiProvider,
        networkHelperProvider,
        contextProvider,
        responseUtilProvider);
  }

  public static ConfigRequest proxyConfigRequest(
      NetModule instance,
      PostcardApi postcardApi,
      NetworkHelper networkHelper,
      Context context,
      ResponseUtil responseUtil) {
    // checkNotNull throws a NullPointerException with this message if the module returns null. The
    // shown configRequest always returns a new object, so this only matters if that method
    // changes.
    return Preconditions.checkNotNull(
        instance.configRequest(postcardApi, networkHelper, context, responseUtil),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
