/*
 * Builds a CategoriesMenuModel for the dependency graph by calling
 * CategoriesModule.providesCategoriesMenuModel with the API, network helper, context and
 * ResponseUtil. Each dependency sits behind its own Provider and is fetched only when get runs, so
 * creating the factory creates none of them. This factory keeps no instance, so each get yields a
 * new model. The static entry points allow building the factory or invoking the module without
 * going through get.
 */
package ru.callavik.greetingcard.screens.categories.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.screens.categories.mvp.CategoriesMenuModel;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.util.ResponseUtil;

public final class CategoriesModule_ProvidesCategoriesMenuModelFactory implements Factory<CategoriesMenuModel> {
  private final CategoriesModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * The Context is whatever the graph binds for Context. The model uses it to translate its
   * generic error message.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  public CategoriesModule_ProvidesCategoriesMenuModelFactory(CategoriesModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.contextProvider = contextProvider;
    this.responseUtilProvider = responseUtilProvider;
  }

  @Override
  public CategoriesMenuModel get() {
    return provideInstance(module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static CategoriesMenuModel provideInstance(CategoriesModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider) {
    // The four provider lookups happen in parameter order before the module method runs. If any of
    // them throws, no model is made.
    return proxyProvidesCategoriesMenuModel(module, apiProvider.get(), networkHelperProvider.get(), contextProvider.get(), responseUtilProvider.get());
  }

  public static CategoriesModule_ProvidesCategoriesMenuModelFactory create(CategoriesModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider) {
    return new CategoriesModule_ProvidesCategoriesMenuModelFactory(module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static CategoriesMenuModel proxyProvidesCategoriesMenuModel(CategoriesModule instance,
      PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
    // Enforces the non-nullable contract: a module method returning null throws a
    // NullPointerException here with this message.
    return Preconditions.checkNotNull(instance.providesCategoriesMenuModel(api, networkHelper, context, responseUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
