/*
 * Supplies AnniversaryAdapter instances to the injection graph: get() reads the fragment from its
 * provider and passes it to the module's provideAnniversaryAdapter. The static provideInstance and
 * proxy methods do the same without a factory instance, and the proxy rejects a null result.
 */
package ru.callavik.greetingcard.screens.anniversary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.anniversary.AnniversaryAdapter;
import ru.callavik.greetingcard.screens.anniversary.AnniversaryFragment;

/**
 * get() calls the module method again each time. One adapter per screen comes from the DoubleCheck
 * that wraps this factory.
 */
public final class AnniversaryModule_ProvideAnniversaryAdapterFactory implements Factory<AnniversaryAdapter> {
  private final AnniversaryModule module;

  private final Provider<AnniversaryFragment> fragmentProvider;

  public AnniversaryModule_ProvideAnniversaryAdapterFactory(AnniversaryModule module,
      Provider<AnniversaryFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AnniversaryAdapter get() {
    return provideInstance(module, fragmentProvider);
  }

  public static AnniversaryAdapter provideInstance(AnniversaryModule module,
      Provider<AnniversaryFragment> fragmentProvider) {
    // The fragment provider is read on each call, so each adapter gets whatever fragment that
    // provider returns at that moment.
    return proxyProvideAnniversaryAdapter(module, fragmentProvider.get());
  }

  public static AnniversaryModule_ProvideAnniversaryAdapterFactory create(AnniversaryModule module,
      Provider<AnniversaryFragment> fragmentProvider) {
    return new AnniversaryModule_ProvideAnniversaryAdapterFactory(module, fragmentProvider);
  }

  public static AnniversaryAdapter proxyProvideAnniversaryAdapter(AnniversaryModule instance,
      AnniversaryFragment fragment) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.provideAnniversaryAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
