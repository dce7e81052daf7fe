/*
 * Supplies a PostcardAdapter for the category postcard list through
 * CategoryPostcardListModule.providesHomeAdapter. Four providers hold the fragment, image loader,
 * context and log service. get reads all four, and the module passes them to the adapter
 * constructor in a different order: image loader, context, fragment, log service. Nothing is
 * cached here, so each get builds a new adapter. The static create and proxy methods build the
 * factory or call the module directly.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.greetingcard.screens.home.PostcardAdapter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.util.ImageLoader;

public final class CategoryPostcardListModule_ProvidesHomeAdapterFactory implements Factory<PostcardAdapter> {
  private final CategoryPostcardListModule module;

  /**
   * Holds the fragment, which the module passes to the adapter as its callback argument.
   */
  private final Provider<CategoryPostcardListFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The Context is whatever the graph binds for Context; this factory adds no choice of its own
   * between contexts.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public CategoryPostcardListModule_ProvidesHomeAdapterFactory(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Context> contextProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.contextProvider = contextProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public PostcardAdapter get() {
    return provideInstance(module, callbackProvider, imageLoaderProvider, contextProvider, logServiceProvider);
  }

  public static PostcardAdapter provideInstance(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Context> contextProvider,
      Provider<ActivityLogService> logServiceProvider) {
    // Lookups run in this order: fragment, image loader, context, log service, and only then the
    // module call.
    return proxyProvidesHomeAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), contextProvider.get(), logServiceProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesHomeAdapterFactory create(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Context> contextProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new CategoryPostcardListModule_ProvidesHomeAdapterFactory(module, callbackProvider, imageLoaderProvider, contextProvider, logServiceProvider);
  }

  public static PostcardAdapter proxyProvidesHomeAdapter(CategoryPostcardListModule instance,
      CategoryPostcardListFragment callback, ImageLoader imageLoader, Context context,
      ActivityLogService logService) {
    // A null adapter from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providesHomeAdapter(callback, imageLoader, context, logService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
