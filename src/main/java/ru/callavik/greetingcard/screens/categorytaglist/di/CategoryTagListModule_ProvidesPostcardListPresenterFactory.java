package ru.callavik.greetingcard.screens.categorytaglist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.greetingcard.screens.categorytaglist.mvp.CategoryTagListPresenter;

public final class CategoryTagListModule_ProvidesPostcardListPresenterFactory implements Factory<CategoryTagListPresenter> {
  private final CategoryTagListModule module;

  public CategoryTagListModule_ProvidesPostcardListPresenterFactory(CategoryTagListModule module) {
    this.module = module;
  }

  @Override
  public CategoryTagListPresenter get() {
    return provideInstance(module);
  }

  public static CategoryTagListPresenter provideInstance(CategoryTagListModule module) {
    return proxyProvidesPostcardListPresenter(module);
  }

  public static CategoryTagListModule_ProvidesPostcardListPresenterFactory create(
      CategoryTagListModule module) {
    return new CategoryTagListModule_ProvidesPostcardListPresenterFactory(module);
  }

  public static CategoryTagListPresenter proxyProvidesPostcardListPresenter(
      CategoryTagListModule instance) {
    return Preconditions.checkNotNull(instance.providesPostcardListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
