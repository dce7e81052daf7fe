/*
 * Builds an UploadHelper by calling the module's dependency-free providesUploadHelper and
 * rejecting a null result.
 */
package ru.callavik.greetingcard.screens.uploadpostcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.greetingcard.services.upload.helpers.UploadHelper;

public final class UploadModule_ProvidesUploadHelperFactory implements Factory<UploadHelper> {
  private final UploadModule module;

  public UploadModule_ProvidesUploadHelperFactory(UploadModule module) {
    this.module = module;
  }

  @Override
  public UploadHelper get() {
    return provideInstance(module);
  }

  public static UploadHelper provideInstance(UploadModule module) {
    return proxyProvidesUploadHelper(module);
  }

  public static UploadModule_ProvidesUploadHelperFactory create(UploadModule module) {
    return new UploadModule_ProvidesUploadHelperFactory(module);
  }

  /**
   * A null from the module method ends in a NullPointerException.
   */
  public static UploadHelper proxyProvidesUploadHelper(UploadModule instance) {
    return Preconditions.checkNotNull(
        instance.providesUploadHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
