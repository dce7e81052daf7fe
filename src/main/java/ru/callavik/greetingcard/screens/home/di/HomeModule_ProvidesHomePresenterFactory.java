/*
 * Builds a HomePresenter through HomeModule.providesHomePresenter from a model, context, ad
 * service and network helper, each fetched from its provider at call time. Because the model
 * itself comes from a provider, resolving a presenter also resolves whatever that model needs.
 * Nothing is cached here; every get() creates a new presenter, though the providers may hand back
 * objects they already hold.
 */
package ru.callavik.greetingcard.screens.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.screens.home.mvp.HomeModel;
import ru.callavik.greetingcard.screens.home.mvp.HomePresenter;
import ru.callavik.greetingcard.services.ads.AdService;

public final class HomeModule_ProvidesHomePresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public HomeModule_ProvidesHomePresenterFactory(HomeModule module,
      Provider<HomeModel> modelProvider, Provider<Context> mContextProvider,
      Provider<AdService> adServiceProvider, Provider<NetworkHelper> networkHelperProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.mContextProvider = mContextProvider;
    this.adServiceProvider = adServiceProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(module, modelProvider, mContextProvider, adServiceProvider, networkHelperProvider);
  }

  public static HomePresenter provideInstance(HomeModule module,
      Provider<HomeModel> modelProvider, Provider<Context> mContextProvider,
      Provider<AdService> adServiceProvider, Provider<NetworkHelper> networkHelperProvider) {
    // All four providers are queried on each call, in the order the module method takes them.
    return proxyProvidesHomePresenter(module, modelProvider.get(), mContextProvider.get(), adServiceProvider.get(), networkHelperProvider.get());
  }

  public static HomeModule_ProvidesHomePresenterFactory create(HomeModule module,
      Provider<HomeModel> modelProvider, Provider<Context> mContextProvider,
      Provider<AdService> adServiceProvider, Provider<NetworkHelper> networkHelperProvider) {
    return new HomeModule_ProvidesHomePresenterFactory(module, modelProvider, mContextProvider, adServiceProvider, networkHelperProvider);
  }

  public static HomePresenter proxyProvidesHomePresenter(HomeModule instance, HomeModel model,
      Context context, AdService adService, NetworkHelper networkHelper) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesHomePresenter(model, context, adService, networkHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
