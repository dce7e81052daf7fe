/*
 * Builds a CategoryPostcardListPresenter by passing the module a model, a context, an AdService, a
 * NavStoryService and a RemoteConfigService, each taken from its provider. get() calls
 * provideInstance, which resolves all five providers and forwards the values to the proxy method.
 * The proxy rejects a null presenter from the module. Because the model arrives through a
 * provider, building the presenter also resolves whatever the model binding depends on.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import ru.callavik.greetingcard.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import ru.callavik.greetingcard.services.ads.AdService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.navstory.NavStoryService;

public final class CategoryPostcardListModule_ProvidesPostcardListPresenterFactory implements Factory<CategoryPostcardListPresenter> {
  private final CategoryPostcardListModule module;

  /**
   * The model is requested from a provider rather than held, so it is resolved again on every
   * get().
   */
  private final Provider<CategoryPostcardListModel> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<NavStoryService> navStoryServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public CategoryPostcardListModule_ProvidesPostcardListPresenterFactory(
      CategoryPostcardListModule module, Provider<CategoryPostcardListModel> modelProvider,
      Provider<Context> contextProvider, Provider<AdService> adServiceProvider,
      Provider<NavStoryService> navStoryServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.adServiceProvider = adServiceProvider;
    this.navStoryServiceProvider = navStoryServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public CategoryPostcardListPresenter get() {
    // Each get() builds a presenter through the module. The factory itself keeps only the module
    // and the providers.
    return provideInstance(module, modelProvider, contextProvider, adServiceProvider, navStoryServiceProvider, frcServiceProvider);
  }

  public static CategoryPostcardListPresenter provideInstance(CategoryPostcardListModule module,
      Provider<CategoryPostcardListModel> modelProvider, Provider<Context> contextProvider,
      Provider<AdService> adServiceProvider, Provider<NavStoryService> navStoryServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Resolution order is model, context, ad service, NavStoryService, then remote config. A
    // provider that throws stops the build before the module is called.
    return proxyProvidesPostcardListPresenter(module, modelProvider.get(), contextProvider.get(), adServiceProvider.get(), navStoryServiceProvider.get(), frcServiceProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesPostcardListPresenterFactory create(
      CategoryPostcardListModule module, Provider<CategoryPostcardListModel> modelProvider,
      Provider<Context> contextProvider, Provider<AdService> adServiceProvider,
      Provider<NavStoryService> navStoryServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new CategoryPostcardListModule_ProvidesPostcardListPresenterFactory(module, modelProvider, contextProvider, adServiceProvider, navStoryServiceProvider, frcServiceProvider);
  }

  public static CategoryPostcardListPresenter proxyProvidesPostcardListPresenter(
      CategoryPostcardListModule instance, CategoryPostcardListModel model, Context context,
      AdService adService, NavStoryService navStoryService, RemoteConfigService frcService) {
    // Values are passed in the module method's parameter order. Any null result throws a
    // NullPointerException with the message shown, so the module must always return a presenter.
    return Preconditions.checkNotNull(instance.providesPostcardListPresenter(model, context, adService, navStoryService, frcService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
