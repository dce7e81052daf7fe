/*
 * Lets the dependency graph build a CategoriesAdapter through
 * CategoriesModule.providesCategoriesAdapter. get reads the fragment and log service from their
 * providers on each call and passes them to the module method. The static create and proxy methods
 * let callers build the factory, or invoke the module without going through get. This factory
 * keeps no instance, so each get here makes a new adapter.
 */
package ru.callavik.greetingcard.screens.categories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.categories.CategoriesAdapter;
import ru.callavik.greetingcard.screens.categories.CategoriesMenuFragment;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;

public final class CategoriesModule_ProvidesCategoriesAdapterFactory implements Factory<CategoriesAdapter> {
  private final CategoriesModule module;

  private final Provider<CategoriesMenuFragment> fragmentProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public CategoriesModule_ProvidesCategoriesAdapterFactory(CategoriesModule module,
      Provider<CategoriesMenuFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public CategoriesAdapter get() {
    return provideInstance(module, fragmentProvider, logServiceProvider);
  }

  public static CategoriesAdapter provideInstance(CategoriesModule module,
      Provider<CategoriesMenuFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    // The providers are resolved in argument order: fragment first, then log service. If either
    // throws, the module method never runs.
    return proxyProvidesCategoriesAdapter(module, fragmentProvider.get(), logServiceProvider.get());
  }

  public static CategoriesModule_ProvidesCategoriesAdapterFactory create(CategoriesModule module,
      Provider<CategoriesMenuFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new CategoriesModule_ProvidesCategoriesAdapterFactory(module, fragmentProvider, logServiceProvider);
  }

  public static CategoriesAdapter proxyProvidesCategoriesAdapter(CategoriesModule instance,
      CategoriesMenuFragment fragment, ActivityLogService logService) {
    // A null from the module method raises a NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providesCategoriesAdapter(fragment, logService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
