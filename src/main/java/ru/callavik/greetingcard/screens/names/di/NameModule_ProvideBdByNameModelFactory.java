/*
 * Exposes NameModule.provideBdByNameModel as a Factory. The constructor or create stores the
 * module and four providers. get() hands them to provideInstance, which resolves a PostcardApi, a
 * NetworkHelper, an Android Context and a ResponseUtil, and proxyProvideBdByNameModel then calls
 * the module with them. Preconditions.checkNotNull turns a null model into a NullPointerException,
 * so callers of get() never receive null.
 */
package ru.callavik.greetingcard.screens.names.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.screens.names.mvp.NameModel;
import ru.callavik.greetingcard.util.ResponseUtil;

/**
 * Builds a NameModel from the app-wide network bindings on every get().
 */
public final class NameModule_ProvideBdByNameModelFactory implements Factory<NameModel> {
  private final NameModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * The Context is resolved by its own provider, and NameModel keeps it to translate its generic
   * error text.
   */
  private final Provider<Context> contextProvider;

  /**
   * The ResponseUtil resolved here is handed to NameModel, which checks it for null before every
   * use.
   */
  private final Provider<ResponseUtil> responseUtilProvider;

  public NameModule_ProvideBdByNameModelFactory(NameModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.contextProvider = contextProvider;
    this.responseUtilProvider = responseUtilProvider;
  }

  @Override
  public NameModel get() {
    return provideInstance(module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static NameModel provideInstance(NameModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider) {
    // Each provider is resolved on every call, in argument order, before the module method runs.
    return proxyProvideBdByNameModel(module, apiProvider.get(), networkHelperProvider.get(), contextProvider.get(), responseUtilProvider.get());
  }

  public static NameModule_ProvideBdByNameModelFactory create(NameModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider) {
    return new NameModule_ProvideBdByNameModelFactory(module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static NameModel proxyProvideBdByNameModel(NameModule instance, PostcardApi api,
      NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
    // The module receives its arguments in the same order the providers were resolved.
    return Preconditions.checkNotNull(instance.provideBdByNameModel(api, networkHelper, context, responseUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
