/*
 * Builds an UploadAdapter by asking three providers for the fragment callback, the named column
 * count and the image loader. It hands them to the module's providesUploadAdapter and refuses a
 * null result.
 */
package ru.callavik.greetingcard.screens.uploadpostcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.uploadpostcard.UploadAdapter;
import ru.callavik.greetingcard.screens.uploadpostcard.UploadFragment;
import ru.callavik.greetingcard.util.ImageLoader;

public final class UploadModule_ProvidesUploadAdapterFactory implements Factory<UploadAdapter> {
  private final UploadModule module;

  private final Provider<UploadFragment> callbackProvider;

  /**
   * Supplies the Integer bound under the name AppModule.NUMBER_OF_COLUMN.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public UploadModule_ProvidesUploadAdapterFactory(
      UploadModule module,
      Provider<UploadFragment> callbackProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public UploadAdapter get() {
    return provideInstance(module, callbackProvider, numberOfColumnProvider, imageLoaderProvider);
  }

  /**
   * Provider.get() is called in argument order, callback first, so any failure while resolving a
   * dependency surfaces here before the adapter is built.
   */
  public static UploadAdapter provideInstance(
      UploadModule module,
      Provider<UploadFragment> callbackProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return proxyProvidesUploadAdapter(
        module,
        callbackProvider.get(),
        numberOfColumnProvider.get(),
        imageLoaderProvider.get());
  }

  public static UploadModule_ProvidesUploadAdapterFactory create(
      UploadModule module,
      Provider<UploadFragment> callbackProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new UploadModule_ProvidesUploadAdapterFactory(
        module, callbackProvider, numberOfColumnProvider, imageLoaderProvider);
  }

  public static UploadAdapter proxyProvidesUploadAdapter(
      UploadModule instance,
      UploadFragment callback,
      Integer columnNumber,
      ImageLoader imageLoader) {
    return Preconditions.checkNotNull(
        instance.providesUploadAdapter(callback, columnNumber, imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
