/*
 * Supplies AnniversaryModel instances. get() delegates to provideInstance, which resolves the four
 * dependency providers and passes their values through the proxy method to the module's
 * providesAnniversaryModel. The static methods can build a model without holding a factory, while
 * create stores the module and providers for later get() calls.
 */
package ru.callavik.greetingcard.screens.anniversary.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.screens.anniversary.mvp.AnniversaryModel;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.util.ResponseUtil;

/**
 * Builds an AnniversaryModel from the app-wide network bindings on every get().
 */
public final class AnniversaryModule_ProvidesAnniversaryModelFactory implements Factory<AnniversaryModel> {
  /**
   * Module whose providesAnniversaryModel does the actual construction; this factory adds only the
   * null check.
   */
  private final AnniversaryModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * Context handed to the model, which uses it to look up the translated error text.
   */
  private final Provider<Context> contextProvider;

  /**
   * Response helper that the model consults before reporting a response; the model also checks it
   * for null before each use.
   */
  private final Provider<ResponseUtil> responseUtilProvider;

  public AnniversaryModule_ProvidesAnniversaryModelFactory(AnniversaryModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.contextProvider = contextProvider;
    this.responseUtilProvider = responseUtilProvider;
  }

  @Override
  public AnniversaryModel get() {
    return provideInstance(module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static AnniversaryModel provideInstance(AnniversaryModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider) {
    // Each provider is resolved on every call, in argument order, before the module method runs.
    return proxyProvidesAnniversaryModel(module, apiProvider.get(), networkHelperProvider.get(), contextProvider.get(), responseUtilProvider.get());
  }

  public static AnniversaryModule_ProvidesAnniversaryModelFactory create(AnniversaryModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider) {
    return new AnniversaryModule_ProvidesAnniversaryModelFactory(module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static AnniversaryModel proxyProvidesAnniversaryModel(AnniversaryModule instance,
      PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
    // A null model from the module throws here, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.providesAnniversaryModel(api, networkHelper, context, responseUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
