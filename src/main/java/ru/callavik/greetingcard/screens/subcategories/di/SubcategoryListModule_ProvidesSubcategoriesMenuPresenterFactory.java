/*
 * Turns SubcategoryListModule.providesSubcategoriesMenuPresenter into a Factory that builds a
 * SubcategoriesMenuPresenter around the model its provider returns.
 */
package ru.callavik.greetingcard.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.subcategories.mvp.SubcategoriesMenuModel;
import ru.callavik.greetingcard.screens.subcategories.mvp.SubcategoriesMenuPresenter;

public final class SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory implements Factory<SubcategoriesMenuPresenter> {
  private final SubcategoryListModule module;

  /**
   * Within the scoped graph this yields the subcomponent's one model, so the presenter shares it
   * with any other consumer there.
   */
  private final Provider<SubcategoriesMenuModel> modelProvider;

  public SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory(
      SubcategoryListModule module, Provider<SubcategoriesMenuModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubcategoriesMenuPresenter get() {
    // No instance is kept here; every call runs the module method again.
    return provideInstance(module, modelProvider);
  }

  public static SubcategoriesMenuPresenter provideInstance(SubcategoryListModule module,
      Provider<SubcategoriesMenuModel> modelProvider) {
    return proxyProvidesSubcategoriesMenuPresenter(module, modelProvider.get());
  }

  public static SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory create(
      SubcategoryListModule module, Provider<SubcategoriesMenuModel> modelProvider) {
    return new SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory(module, modelProvider);
  }

  public static SubcategoriesMenuPresenter proxyProvidesSubcategoriesMenuPresenter(
      SubcategoryListModule instance, SubcategoriesMenuModel model) {
    // A null presenter from the module method fails here with this message.
    return Preconditions.checkNotNull(instance.providesSubcategoriesMenuPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
