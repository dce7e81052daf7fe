/*
 * Supplies the item-decoration space, as an Integer, for the category postcard list. On each get()
 * it takes the fragment from its provider and asks the module for the value. The call runs through
 * provideInstance to the proxy method, which rejects a null result with a NullPointerException
 * carrying the message shown.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryPostcardListFragment;

public final class CategoryPostcardListModule_ProvidesItemDecorationSpaceFactory implements Factory<Integer> {
  private final CategoryPostcardListModule module;

  private final Provider<CategoryPostcardListFragment> fragmentProvider;

  public CategoryPostcardListModule_ProvidesItemDecorationSpaceFactory(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Integer provideInstance(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider) {
    // The fragment provider is read on every call, so each get() asks the module again. No value
    // is cached in this factory.
    return proxyProvidesItemDecorationSpace(module, fragmentProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesItemDecorationSpaceFactory create(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> fragmentProvider) {
    return new CategoryPostcardListModule_ProvidesItemDecorationSpaceFactory(module, fragmentProvider);
  }

  public static Integer proxyProvidesItemDecorationSpace(CategoryPostcardListModule instance,
      CategoryPostcardListFragment fragment) {
    return Preconditions.checkNotNull(instance.providesItemDecorationSpace(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
