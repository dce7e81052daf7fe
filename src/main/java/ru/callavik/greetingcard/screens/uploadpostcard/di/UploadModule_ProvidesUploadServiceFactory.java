/*
 * Builds an UploadService by resolving an UploadHelper from its provider and passing it to the
 * module, which wraps it in an UploadServiceImpl.
 */
package ru.callavik.greetingcard.screens.uploadpostcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.services.upload.UploadService;
import ru.callavik.greetingcard.services.upload.helpers.UploadHelper;

public final class UploadModule_ProvidesUploadServiceFactory implements Factory<UploadService> {
  private final UploadModule module;

  /**
   * Source of the helper the service is built on; it is read only when get() or provideInstance
   * runs.
   */
  private final Provider<UploadHelper> uploadHelperProvider;

  public UploadModule_ProvidesUploadServiceFactory(
      UploadModule module, Provider<UploadHelper> uploadHelperProvider) {
    this.module = module;
    this.uploadHelperProvider = uploadHelperProvider;
  }

  @Override
  public UploadService get() {
    return provideInstance(module, uploadHelperProvider);
  }

  public static UploadService provideInstance(
      UploadModule module, Provider<UploadHelper> uploadHelperProvider) {
    return proxyProvidesUploadService(module, uploadHelperProvider.get());
  }

  public static UploadModule_ProvidesUploadServiceFactory create(
      UploadModule module, Provider<UploadHelper> uploadHelperProvider) {
    return new UploadModule_ProvidesUploadServiceFactory(module, uploadHelperProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns null, before the service reaches any
   * caller.
   */
  public static UploadService proxyProvidesUploadService(
      UploadModule instance, UploadHelper uploadHelper) {
    return Preconditions.checkNotNull(
        instance.providesUploadService(uploadHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
