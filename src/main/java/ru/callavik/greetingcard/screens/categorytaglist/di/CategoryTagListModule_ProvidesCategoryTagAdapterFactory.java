/*
 * Builds a CategoryTagListAdapter through CategoryTagListModule from the fragment and an
 * ActivityLogService, each read from its provider on every get(). The proxy method rejects a null
 * adapter with a NullPointerException. The scope annotation on the module method is not applied in
 * this class, so this factory on its own returns a new adapter per call.
 */
package ru.callavik.greetingcard.screens.categorytaglist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.categorytaglist.CategoryTagListAdapter;
import ru.callavik.greetingcard.screens.categorytaglist.CategoryTagListFragment;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;

public final class CategoryTagListModule_ProvidesCategoryTagAdapterFactory implements Factory<CategoryTagListAdapter> {
  private final CategoryTagListModule module;

  private final Provider<CategoryTagListFragment> fragmentProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public CategoryTagListModule_ProvidesCategoryTagAdapterFactory(CategoryTagListModule module,
      Provider<CategoryTagListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public CategoryTagListAdapter get() {
    return provideInstance(module, fragmentProvider, logServiceProvider);
  }

  public static CategoryTagListAdapter provideInstance(CategoryTagListModule module,
      Provider<CategoryTagListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    // The fragment comes first and the log service second, matching the module method and the
    // adapter constructor it calls.
    return proxyProvidesCategoryTagAdapter(module, fragmentProvider.get(), logServiceProvider.get());
  }

  public static CategoryTagListModule_ProvidesCategoryTagAdapterFactory create(
      CategoryTagListModule module, Provider<CategoryTagListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new CategoryTagListModule_ProvidesCategoryTagAdapterFactory(module, fragmentProvider, logServiceProvider);
  }

  public static CategoryTagListAdapter proxyProvidesCategoryTagAdapter(
      CategoryTagListModule instance, CategoryTagListFragment fragment,
      ActivityLogService logService) {
    // The module returns a newly constructed CategoryTagListAdapter, so this null check passes as
    // long as that module method keeps constructing one.
    return Preconditions.checkNotNull(instance.providesCategoryTagAdapter(fragment, logService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
