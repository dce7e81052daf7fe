/*
 * Makes a CategoryTagAdapter for the graph through
 * CategoryPostcardListModule.providesCategoryTagAdapter. The fragment provider is read once per
 * get, and the module passes that single fragment to the adapter twice, as tag listener and as the
 * "more" chip callback. No instance is kept, so each get yields a new adapter. The static create
 * and proxy methods cover construction without calling get.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryTagAdapter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;

public final class CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory implements Factory<CategoryTagAdapter> {
  private final CategoryPostcardListModule module;

  private final Provider<CategoryPostcardListFragment> fragmentProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public CategoryTagAdapter get() {
    return provideInstance(module, fragmentProvider, logServiceProvider);
  }

  public static CategoryTagAdapter provideInstance(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    // Providers are read in order, fragment first, then log service. An exception from either
    // stops the call before the module method runs.
    return proxyProvidesCategoryTagAdapter(module, fragmentProvider.get(), logServiceProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory create(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory(module, fragmentProvider, logServiceProvider);
  }

  public static CategoryTagAdapter proxyProvidesCategoryTagAdapter(
      CategoryPostcardListModule instance, CategoryPostcardListFragment fragment,
      ActivityLogService logService) {
    // Turns a null adapter from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesCategoryTagAdapter(fragment, logService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
