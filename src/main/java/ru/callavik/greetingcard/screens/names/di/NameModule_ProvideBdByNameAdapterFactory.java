/*
 * Exposes NameModule.provideBdByNameAdapter as a Factory. get() passes the module and fragment
 * provider to provideInstance, which resolves the fragment. proxyProvideBdByNameAdapter then calls
 * the module and throws NullPointerException if it returns null.
 */
package ru.callavik.greetingcard.screens.names.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.names.NameAdapter;
import ru.callavik.greetingcard.screens.names.NameFragment;

/**
 * get() calls the module method again each time. One adapter per screen comes from the DoubleCheck
 * that wraps this factory.
 */
public final class NameModule_ProvideBdByNameAdapterFactory implements Factory<NameAdapter> {
  private final NameModule module;

  private final Provider<NameFragment> fragmentProvider;

  public NameModule_ProvideBdByNameAdapterFactory(NameModule module,
      Provider<NameFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NameAdapter get() {
    return provideInstance(module, fragmentProvider);
  }

  public static NameAdapter provideInstance(NameModule module,
      Provider<NameFragment> fragmentProvider) {
    // The fragment is taken from its provider on every call, so each adapter is built around the
    // fragment current at that moment.
    return proxyProvideBdByNameAdapter(module, fragmentProvider.get());
  }

  public static NameModule_ProvideBdByNameAdapterFactory create(NameModule module,
      Provider<NameFragment> fragmentProvider) {
    // create only stores the arguments and resolves nothing.
    return new NameModule_ProvideBdByNameAdapterFactory(module, fragmentProvider);
  }

  public static NameAdapter proxyProvideBdByNameAdapter(NameModule instance,
      NameFragment fragment) {
    return Preconditions.checkNotNull(instance.provideBdByNameAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
