/*
 * Returns the postcard carried in the HomeFragment's arguments by fetching the fragment from its
 * provider and calling HomeModule.providesPostcard. Each get() reads the arguments again instead
 * of keeping the postcard.
 */
package ru.callavik.greetingcard.screens.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.screens.home.HomeFragment;

public final class HomeModule_ProvidesPostcardFactory implements Factory<Postcard> {
  private final HomeModule module;

  private final Provider<HomeFragment> fragmentProvider;

  public HomeModule_ProvidesPostcardFactory(HomeModule module,
      Provider<HomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Postcard get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Postcard provideInstance(HomeModule module,
      Provider<HomeFragment> fragmentProvider) {
    return proxyProvidesPostcard(module, fragmentProvider.get());
  }

  public static HomeModule_ProvidesPostcardFactory create(HomeModule module,
      Provider<HomeFragment> fragmentProvider) {
    return new HomeModule_ProvidesPostcardFactory(module, fragmentProvider);
  }

  public static Postcard proxyProvidesPostcard(HomeModule instance, HomeFragment fragment) {
    // If the arguments lack a postcard under the expected key, getParcelable yields null and this
    // check throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(instance.providesPostcard(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
