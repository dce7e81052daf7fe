/*
 * Exposes NameModule.providesCategory as a Factory of Category. get() resolves the fragment
 * through provideInstance, and proxyProvidesCategory asks the module to read the category and
 * rejects a null result.
 */
package ru.callavik.greetingcard.screens.names.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.screens.names.NameFragment;

/**
 * Reads the Category from the fragment's arguments each time get() is called.
 */
public final class NameModule_ProvidesCategoryFactory implements Factory<Category> {
  private final NameModule module;

  /**
   * This is the fragment whose arguments carry the category, and it is resolved at every get(),
   * not at construction.
   */
  private final Provider<NameFragment> fragmentProvider;

  public NameModule_ProvidesCategoryFactory(NameModule module,
      Provider<NameFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Category get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Category provideInstance(NameModule module,
      Provider<NameFragment> fragmentProvider) {
    return proxyProvidesCategory(module, fragmentProvider.get());
  }

  public static NameModule_ProvidesCategoryFactory create(NameModule module,
      Provider<NameFragment> fragmentProvider) {
    // This stores the arguments only, and no fragment is read until get().
    return new NameModule_ProvidesCategoryFactory(module, fragmentProvider);
  }

  public static Category proxyProvidesCategory(NameModule instance, NameFragment fragment) {
    // Throws NullPointerException when the arguments hold no Parcelable under "category_item_key".
    return Preconditions.checkNotNull(instance.providesCategory(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
