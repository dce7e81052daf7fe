/*
 * Turns SubcategoryListModule.providesSubcategoriesMenu into a Factory that yields the subcategory
 * list stored in a fragment's arguments, asking the fragment provider for the fragment on every
 * call.
 */
package ru.callavik.greetingcard.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.screens.subcategories.SubcategoryListFragment;

public final class SubcategoryListModule_ProvidesSubcategoriesMenuFactory implements Factory<List<Category>> {
  private final SubcategoryListModule module;

  /**
   * Supplies the fragment whose arguments hold the list.
   */
  private final Provider<SubcategoryListFragment> fragmentProvider;

  public SubcategoryListModule_ProvidesSubcategoriesMenuFactory(SubcategoryListModule module,
      Provider<SubcategoryListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public List<Category> get() {
    // Nothing is cached here; each call reads the arguments again.
    return provideInstance(module, fragmentProvider);
  }

  public static List<Category> provideInstance(SubcategoryListModule module,
      Provider<SubcategoryListFragment> fragmentProvider) {
    return proxyProvidesSubcategoriesMenu(module, fragmentProvider.get());
  }

  public static SubcategoryListModule_ProvidesSubcategoriesMenuFactory create(
      SubcategoryListModule module, Provider<SubcategoryListFragment> fragmentProvider) {
    return new SubcategoryListModule_ProvidesSubcategoriesMenuFactory(module, fragmentProvider);
  }

  public static List<Category> proxyProvidesSubcategoriesMenu(SubcategoryListModule instance,
      SubcategoryListFragment fragment) {
    // When the arguments hold no list under the subcategories key, the module returns null and
    // this throws a NullPointerException with the message.
    return Preconditions.checkNotNull(instance.providesSubcategoriesMenu(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
