/*
 * Turns SubcategoryListModule.providesCategoriesAdapter into a Factory: get() resolves the
 * fragment, icon and log service, in that order, then has the module build the adapter from them.
 * The icon provider supplies the unqualified String binding, which the module reads from the
 * fragment's arguments.
 */
package ru.callavik.greetingcard.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.subcategories.SubcategoriesAdapter;
import ru.callavik.greetingcard.screens.subcategories.SubcategoryListFragment;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;

public final class SubcategoryListModule_ProvidesCategoriesAdapterFactory implements Factory<SubcategoriesAdapter> {
  private final SubcategoryListModule module;

  private final Provider<SubcategoryListFragment> fragmentProvider;

  /**
   * An empty string when the menu row had no icon, since the module falls back to that.
   */
  private final Provider<String> iconProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public SubcategoryListModule_ProvidesCategoriesAdapterFactory(SubcategoryListModule module,
      Provider<SubcategoryListFragment> fragmentProvider, Provider<String> iconProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.iconProvider = iconProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public SubcategoriesAdapter get() {
    // Holds no instance; each call builds a new adapter from fresh provider values.
    return provideInstance(module, fragmentProvider, iconProvider, logServiceProvider);
  }

  public static SubcategoriesAdapter provideInstance(SubcategoryListModule module,
      Provider<SubcategoryListFragment> fragmentProvider, Provider<String> iconProvider,
      Provider<ActivityLogService> logServiceProvider) {
    // The fragment provider must hand out the fragment being shown, since the module passes it to
    // the adapter as the menu callback.
    return proxyProvidesCategoriesAdapter(module, fragmentProvider.get(), iconProvider.get(), logServiceProvider.get());
  }

  public static SubcategoryListModule_ProvidesCategoriesAdapterFactory create(
      SubcategoryListModule module, Provider<SubcategoryListFragment> fragmentProvider,
      Provider<String> iconProvider, Provider<ActivityLogService> logServiceProvider) {
    return new SubcategoryListModule_ProvidesCategoriesAdapterFactory(module, fragmentProvider, iconProvider, logServiceProvider);
  }

  public static SubcategoriesAdapter proxyProvidesCategoriesAdapter(SubcategoryListModule instance,
      SubcategoryListFragment fragment, String icon, ActivityLogService logService) {
    // A null adapter from the module method fails here with this message.
    return Preconditions.checkNotNull(instance.providesCategoriesAdapter(fragment, icon, logService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
