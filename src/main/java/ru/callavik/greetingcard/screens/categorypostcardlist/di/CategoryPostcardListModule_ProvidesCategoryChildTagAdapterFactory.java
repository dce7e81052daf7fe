/*
 * Produces a CategoryChildTagAdapter for the dependency graph by handing the fragment and the
 * activity log service to CategoryPostcardListModule.providesCategoryChildTagAdapter. Both values
 * are drawn from their providers at each get, not when the factory is created. Nothing is cached
 * here, so each get makes a new adapter. create and the static proxy allow the same construction
 * without an instance of the factory.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryChildTagAdapter;
import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;

public final class CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory implements Factory<CategoryChildTagAdapter> {
  private final CategoryPostcardListModule module;

  private final Provider<CategoryPostcardListFragment> fragmentProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public CategoryChildTagAdapter get() {
    return provideInstance(module, fragmentProvider, logServiceProvider);
  }

  public static CategoryChildTagAdapter provideInstance(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    // Fetches the fragment before the log service, then calls the module with both. An exception
    // from either provider stops the call before the module runs.
    return proxyProvidesCategoryChildTagAdapter(module, fragmentProvider.get(), logServiceProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory create(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory(module, fragmentProvider, logServiceProvider);
  }

  public static CategoryChildTagAdapter proxyProvidesCategoryChildTagAdapter(
      CategoryPostcardListModule instance, CategoryPostcardListFragment fragment,
      ActivityLogService logService) {
    // Rejects a null return from the module with a NullPointerException carrying this message, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(instance.providesCategoryChildTagAdapter(fragment, logService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
