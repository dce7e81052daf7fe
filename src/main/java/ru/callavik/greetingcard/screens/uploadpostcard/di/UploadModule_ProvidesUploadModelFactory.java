/*
 * Resolves the AdminApi, NetworkHelper and ResponseUtil from their providers and passes them, in
 * that order, into the module method that constructs the upload screen's model. The static create
 * and proxy methods let callers build the factory or the model without an instance. get() ties
 * them together by fetching fresh dependencies on each call. A null model is rejected with a
 * NullPointerException rather than handed on.
 */
package ru.callavik.greetingcard.screens.uploadpostcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.net.AdminApi;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.screens.uploadpostcard.mvp.UploadModel;
import ru.callavik.greetingcard.util.ResponseUtil;

/**
 * Factory for the UploadModel binding, which the module declares as providesUploadModel.
 */
public final class UploadModule_ProvidesUploadModelFactory implements Factory<UploadModel> {
  private final UploadModule module;

  private final Provider<AdminApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  public UploadModule_ProvidesUploadModelFactory(
      UploadModule module,
      Provider<AdminApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.responseUtilProvider = responseUtilProvider;
  }

  @Override
  public UploadModel get() {
    return provideInstance(module, apiProvider, networkHelperProvider, responseUtilProvider);
  }

  public static UploadModel provideInstance(
      UploadModule module,
      Provider<AdminApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    // The three providers are read at this point, not when the factory is created, so a dependency
    // is only built when a model is actually requested.
    return proxyProvidesUploadModel(
        module, apiProvider.get(), networkHelperProvider.get(), responseUtilProvider.get());
  }

  public static UploadModule_ProvidesUploadModelFactory create(
      UploadModule module,
      Provider<AdminApi> apiProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResponseUtil> responseUtilProvider) {
    return new UploadModule_ProvidesUploadModelFactory(
        module, apiProvider, networkHelperProvider, responseUtilProvider);
  }

  public static UploadModel proxyProvidesUploadModel(
      UploadModule instance,
      AdminApi api,
      NetworkHelper networkHelper,
      ResponseUtil responseUtil) {
    return Preconditions.checkNotNull(
        instance.providesUploadModel(api, networkHelper, responseUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
