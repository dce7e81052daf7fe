/*
 * Creates a HomeModel by resolving the API, network helper, context, response helper and the named
 * column count from their providers, then calling HomeModule.providesHomeModel, which turns the
 * column count into a page size. get() and provideInstance take the same path; create only wraps
 * the providers for later use. Each get() builds a new model and rejects a null return.
 */
package ru.callavik.greetingcard.screens.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.screens.home.mvp.HomeModel;
import ru.callavik.greetingcard.util.ResponseUtil;

public final class HomeModule_ProvidesHomeModelFactory implements Factory<HomeModel> {
  private final HomeModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  /**
   * Supplies the value bound under AppModule.NUMBER_OF_COLUMN as a boxed Integer.
   */
  private final Provider<Integer> numberOfColumnProvider;

  public HomeModule_ProvidesHomeModelFactory(HomeModule module, Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Context> contextProvider,
      Provider<ResponseUtil> responseUtilProvider, Provider<Integer> numberOfColumnProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.contextProvider = contextProvider;
    this.responseUtilProvider = responseUtilProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
  }

  @Override
  public HomeModel get() {
    return provideInstance(module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider, numberOfColumnProvider);
  }

  public static HomeModel provideInstance(HomeModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider,
      Provider<Integer> numberOfColumnProvider) {
    // numberOfColumnProvider.get() returns an Integer that is unboxed to int for the proxy call,
    // so a null value would throw NullPointerException here.
    return proxyProvidesHomeModel(module, apiProvider.get(), networkHelperProvider.get(), contextProvider.get(), responseUtilProvider.get(), numberOfColumnProvider.get());
  }

  public static HomeModule_ProvidesHomeModelFactory create(HomeModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider,
      Provider<Integer> numberOfColumnProvider) {
    return new HomeModule_ProvidesHomeModelFactory(module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider, numberOfColumnProvider);
  }

  public static HomeModel proxyProvidesHomeModel(HomeModule instance, PostcardApi postcardApi,
      NetworkHelper networkHelper, Context context, ResponseUtil responseUtil,
      int column) {
    // The column count, say 3, reaches the module unchanged and becomes a page size of 36 there; a
    // null model fails this check.
    return Preconditions.checkNotNull(instance.providesHomeModel(postcardApi, networkHelper, context, responseUtil, column), "Cannot return null from a non-@Nullable @Provides method");
  }
}
