/*
 * Supplies the Category for the postcard list by asking
 * CategoryPostcardListModule.providesCategory, which reads it from the fragment's arguments. The
 * fragment is looked up on each get and no result is kept here, so every get re-reads the
 * arguments.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryPostcardListFragment;

public final class CategoryPostcardListModule_ProvidesCategoryFactory implements Factory<Category> {
  private final CategoryPostcardListModule module;

  private final Provider<CategoryPostcardListFragment> fragmentProvider;

  public CategoryPostcardListModule_ProvidesCategoryFactory(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Category get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Category provideInstance(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider) {
    return proxyProvidesCategory(module, fragmentProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesCategoryFactory create(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> fragmentProvider) {
    return new CategoryPostcardListModule_ProvidesCategoryFactory(module, fragmentProvider);
  }

  public static Category proxyProvidesCategory(CategoryPostcardListModule instance,
      CategoryPostcardListFragment fragment) {
    // A category missing from the arguments reaches this check as null and throws a
    // NullPointerException with this message, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesCategory(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
