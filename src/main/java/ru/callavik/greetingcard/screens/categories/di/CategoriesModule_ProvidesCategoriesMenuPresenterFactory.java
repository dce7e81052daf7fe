/*
 * Builds a CategoriesMenuPresenter through CategoriesModule.providesCategoriesMenuPresenter,
 * fetching the model from its provider on each get. The factory holds no presenter, so each get
 * makes a new one around whatever model the provider returns. Whether that model is shared depends
 * on that provider.
 */
package ru.callavik.greetingcard.screens.categories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.categories.mvp.CategoriesMenuModel;
import ru.callavik.greetingcard.screens.categories.mvp.CategoriesMenuPresenter;

public final class CategoriesModule_ProvidesCategoriesMenuPresenterFactory implements Factory<CategoriesMenuPresenter> {
  private final CategoriesModule module;

  private final Provider<CategoriesMenuModel> modelProvider;

  public CategoriesModule_ProvidesCategoriesMenuPresenterFactory(CategoriesModule module,
      Provider<CategoriesMenuModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CategoriesMenuPresenter get() {
    return provideInstance(module, modelProvider);
  }

  public static CategoriesMenuPresenter provideInstance(CategoriesModule module,
      Provider<CategoriesMenuModel> modelProvider) {
    // The model is obtained before the presenter is constructed, so a failing model provider means
    // no presenter is made.
    return proxyProvidesCategoriesMenuPresenter(module, modelProvider.get());
  }

  public static CategoriesModule_ProvidesCategoriesMenuPresenterFactory create(
      CategoriesModule module, Provider<CategoriesMenuModel> modelProvider) {
    return new CategoriesModule_ProvidesCategoriesMenuPresenterFactory(module, modelProvider);
  }

  public static CategoriesMenuPresenter proxyProvidesCategoriesMenuPresenter(
      CategoriesModule instance, CategoriesMenuModel model) {
    // A null presenter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesCategoriesMenuPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
