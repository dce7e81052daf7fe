/*
 * Supplies the String that SubcategoryListModule.providesSubcategoryIcon builds from the
 * subcategory list fragment. get() hands its module and fragment provider to the static
 * provideInstance. That method reads the fragment at call time and passes it to
 * proxyProvidesSubcategoryIcon, which calls the module and rejects a null result. Nothing is
 * cached, so each get() calls the fragment provider and the module again.
 */
package ru.callavik.greetingcard.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.subcategories.SubcategoryListFragment;

public final class SubcategoryListModule_ProvidesSubcategoryIconFactory implements Factory<String> {
  private final SubcategoryListModule module;

  private final Provider<SubcategoryListFragment> fragmentProvider;

  public SubcategoryListModule_ProvidesSubcategoryIconFactory(SubcategoryListModule module,
      Provider<SubcategoryListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, fragmentProvider);
  }

  public static String provideInstance(SubcategoryListModule module,
      Provider<SubcategoryListFragment> fragmentProvider) {
    // The fragment comes from the provider only now, not at construction, so the provider decides
    // which fragment instance is used.
    return proxyProvidesSubcategoryIcon(module, fragmentProvider.get());
  }

  public static SubcategoryListModule_ProvidesSubcategoryIconFactory create(
      SubcategoryListModule module, Provider<SubcategoryListFragment> fragmentProvider) {
    return new SubcategoryListModule_ProvidesSubcategoryIconFactory(module, fragmentProvider);
  }

  public static String proxyProvidesSubcategoryIcon(SubcategoryListModule instance,
      SubcategoryListFragment fragment) {
    // A null icon string throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.providesSubcategoryIcon(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
