/*
 * Factory for GifSendHelper. It keeps Providers for the API client, network helper, Context,
 * ResponseUtil and the @Named files-directory String. On get() it resolves all five and calls
 * ServiceModule.providesGifSendHelper. Within this module, ResponseUtil and the path String come
 * from sibling bindings, so resolving them runs those module methods too, unless the graph reuses
 * scoped instances.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.services.gifsend.helper.GifSendHelper;
import ru.callavik.greetingcard.util.ResponseUtil;

public final class ServiceModule_ProvidesGifSendHelperFactory implements Factory<GifSendHelper> {
  private final ServiceModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  private final Provider<String> fileDirsProvider;

  public ServiceModule_ProvidesGifSendHelperFactory(ServiceModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> mContextProvider, Provider<ResponseUtil> responseUtilProvider,
      Provider<String> fileDirsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.mContextProvider = mContextProvider;
    this.responseUtilProvider = responseUtilProvider;
    this.fileDirsProvider = fileDirsProvider;
  }

  @Override
  public GifSendHelper get() {
    // Same construction route as the static provideInstance; the stored providers are passed
    // through unchanged.
    return provideInstance(module, apiProvider, networkHelperProvider, mContextProvider, responseUtilProvider, fileDirsProvider);
  }

  public static GifSendHelper provideInstance(ServiceModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> mContextProvider, Provider<ResponseUtil> responseUtilProvider,
      Provider<String> fileDirsProvider) {
    // Arguments are resolved left to right: PostcardApi, NetworkHelper, Context, ResponseUtil,
    // then the path. An exception from one of them stops the later providers from being called.
    return proxyProvidesGifSendHelper(module, apiProvider.get(), networkHelperProvider.get(), mContextProvider.get(), responseUtilProvider.get(), fileDirsProvider.get());
  }

  public static ServiceModule_ProvidesGifSendHelperFactory create(ServiceModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> mContextProvider, Provider<ResponseUtil> responseUtilProvider,
      Provider<String> fileDirsProvider) {
    // Captures the providers only; none of them is resolved until get() is called.
    return new ServiceModule_ProvidesGifSendHelperFactory(module, apiProvider, networkHelperProvider, mContextProvider, responseUtilProvider, fileDirsProvider);
  }

  /**
   * Parameter order must match providesGifSendHelper. A null result from the module throws
   * NullPointerException with the message below instead of being returned.
   */
  public static GifSendHelper proxyProvidesGifSendHelper(ServiceModule instance, PostcardApi api,
      NetworkHelper networkHelper, Context mContext, ResponseUtil responseUtil,
      String fileDirs) {
    return Preconditions.checkNotNull(
        instance.providesGifSendHelper(api, networkHelper, mContext, responseUtil, fileDirs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
