/*
 * Builds a CategoryPostcardListModel by handing the module six inputs: an API client, a
 * NetworkHelper, a context, a column count, the category and a ResponseUtil, each taken from its
 * own provider. get() delegates to the static provideInstance, which reads every provider once per
 * call. It passes the values in the module method's parameter order to the proxy method, which
 * refuses a null result from the module. create() wraps the module and the same six providers in a
 * new factory.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.util.ResponseUtil;

public final class CategoryPostcardListModule_ProvidesPostcardListModelFactory implements Factory<CategoryPostcardListModel> {
  private final CategoryPostcardListModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Context> contextProvider;

  /**
   * This provider yields a boxed Integer, which is unboxed when passed to the proxy's int column
   * parameter. A null Integer from it would therefore throw a NullPointerException before the
   * module is reached.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<Category> categoryProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  public CategoryPostcardListModule_ProvidesPostcardListModelFactory(
      CategoryPostcardListModule module, Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Context> contextProvider,
      Provider<Integer> numberOfColumnProvider, Provider<Category> categoryProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.contextProvider = contextProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.categoryProvider = categoryProvider;
    this.responseUtilProvider = responseUtilProvider;
  }

  @Override
  public CategoryPostcardListModel get() {
    return provideInstance(module, apiProvider, networkHelperProvider, contextProvider, numberOfColumnProvider, categoryProvider, responseUtilProvider);
  }

  public static CategoryPostcardListModel provideInstance(CategoryPostcardListModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<Integer> numberOfColumnProvider,
      Provider<Category> categoryProvider, Provider<ResponseUtil> responseUtilProvider) {
    // All six providers are read on each call, left to right, before the module runs. Nothing is
    // stored between calls, so every get() produces whatever the module returns for these fresh
    // values.
    return proxyProvidesPostcardListModel(module, apiProvider.get(), networkHelperProvider.get(), contextProvider.get(), numberOfColumnProvider.get(), categoryProvider.get(), responseUtilProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesPostcardListModelFactory create(
      CategoryPostcardListModule module, Provider<PostcardApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Context> contextProvider,
      Provider<Integer> numberOfColumnProvider, Provider<Category> categoryProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    return new CategoryPostcardListModule_ProvidesPostcardListModelFactory(module, apiProvider, networkHelperProvider, contextProvider, numberOfColumnProvider, categoryProvider, responseUtilProvider);
  }

  public static CategoryPostcardListModel proxyProvidesPostcardListModel(
      CategoryPostcardListModule instance, PostcardApi api, NetworkHelper networkHelper,
      Context context, int column, Category category, ResponseUtil responseUtil) {
    // The message is the one used for a @Provides method not marked @Nullable. A null model fails
    // here, at construction, rather than later at the place it is injected.
    return Preconditions.checkNotNull(instance.providesPostcardListModel(api, networkHelper, context, column, category, responseUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
