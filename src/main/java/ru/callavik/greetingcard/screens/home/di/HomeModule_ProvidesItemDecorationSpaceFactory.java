/*
 * Produces the spacing in pixels that HomeModule reads from the fragment's activity resources,
 * fetching the fragment from its provider on each get(). The module's int is boxed to Integer, so
 * the null check here always passes.
 */
package ru.callavik.greetingcard.screens.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.home.HomeFragment;

public final class HomeModule_ProvidesItemDecorationSpaceFactory implements Factory<Integer> {
  private final HomeModule module;

  private final Provider<HomeFragment> homeFragmentProvider;

  public HomeModule_ProvidesItemDecorationSpaceFactory(HomeModule module,
      Provider<HomeFragment> homeFragmentProvider) {
    this.module = module;
    this.homeFragmentProvider = homeFragmentProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, homeFragmentProvider);
  }

  public static Integer provideInstance(HomeModule module,
      Provider<HomeFragment> homeFragmentProvider) {
    // The fragment must be attached when this runs, because the module reads resources through
    // getActivity().
    return proxyProvidesItemDecorationSpace(module, homeFragmentProvider.get());
  }

  public static HomeModule_ProvidesItemDecorationSpaceFactory create(HomeModule module,
      Provider<HomeFragment> homeFragmentProvider) {
    return new HomeModule_ProvidesItemDecorationSpaceFactory(module, homeFragmentProvider);
  }

  public static Integer proxyProvidesItemDecorationSpace(HomeModule instance,
      HomeFragment fragment) {
    return Preconditions.checkNotNull(instance.providesItemDecorationSpace(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
