/*
 * Turns SubcategoryListModule.providesSubcategoriesMenuModel into a Factory that wraps the
 * subcategory list from its provider in a new SubcategoriesMenuModel.
 */
package ru.callavik.greetingcard.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.screens.subcategories.mvp.SubcategoriesMenuModel;

public final class SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory implements Factory<SubcategoriesMenuModel> {
  private final SubcategoryListModule module;

  /**
   * Resolves to the list the module reads from the fragment's arguments; that provider already
   * rejects a missing list with its own null check.
   */
  private final Provider<List<Category>> subcategoriesProvider;

  public SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory(SubcategoryListModule module,
      Provider<List<Category>> subcategoriesProvider) {
    this.module = module;
    this.subcategoriesProvider = subcategoriesProvider;
  }

  @Override
  public SubcategoriesMenuModel get() {
    return provideInstance(module, subcategoriesProvider);
  }

  public static SubcategoriesMenuModel provideInstance(SubcategoryListModule module,
      Provider<List<Category>> subcategoriesProvider) {
    // The list is fetched before the module runs, so a missing list fails in its own factory, not
    // here.
    return proxyProvidesSubcategoriesMenuModel(module, subcategoriesProvider.get());
  }

  public static SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory create(
      SubcategoryListModule module, Provider<List<Category>> subcategoriesProvider) {
    return new SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory(module, subcategoriesProvider);
  }

  public static SubcategoriesMenuModel proxyProvidesSubcategoriesMenuModel(
      SubcategoryListModule instance, List<Category> subcategories) {
    // This check covers only a null model, not a null list.
    return Preconditions.checkNotNull(instance.providesSubcategoriesMenuModel(subcategories), "Cannot return null from a non-@Nullable @Provides method");
  }
}
