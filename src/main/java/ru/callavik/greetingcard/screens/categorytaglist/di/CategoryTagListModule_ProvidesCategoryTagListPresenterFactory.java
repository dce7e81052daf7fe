/*
 * Hands out CategoryTagListPresenter instances from CategoryTagListModule. With no dependencies it
 * holds only the module, and each get() runs through provideInstance to the null-checking proxy
 * method.
 */
package ru.callavik.greetingcard.screens.categorytaglist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.greetingcard.screens.categorytaglist.mvp.CategoryTagListPresenter;

public final class CategoryTagListModule_ProvidesCategoryTagListPresenterFactory implements Factory<CategoryTagListPresenter> {
  private final CategoryTagListModule module;

  public CategoryTagListModule_ProvidesCategoryTagListPresenterFactory(CategoryTagListModule module) {
    this.module = module;
  }

  @Override
  public CategoryTagListPresenter get() {
    return provideInstance(module);
  }

  public static CategoryTagListPresenter provideInstance(CategoryTagListModule module) {
    return proxyProvidesCategoryTagListPresenter(module);
  }

  public static CategoryTagListModule_ProvidesCategoryTagListPresenterFactory create(
      CategoryTagListModule module) {
    return new CategoryTagListModule_ProvidesCategoryTagListPresenterFactory(module);
  }

  public static CategoryTagListPresenter proxyProvidesCategoryTagListPresenter(
      CategoryTagListModule instance) {
    // The module builds a new presenter with a no-argument constructor on every call. Any sharing
    // of one presenter per screen must therefore come from scoping applied outside this factory.
    return Preconditions.checkNotNull(instance.providesCategoryTagListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
