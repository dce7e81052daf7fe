/*
 * Factory for the DialogManager binding. Unlike the static-module factories, it keeps the
 * DialogModule instance it was created with and calls provideDialogManager on it for every get.
 */
package ru.callavik.greetingcard.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.greetingcard.common.ui.DialogManager;

public final class DialogModule_ProvideDialogManagerFactory implements Factory<DialogManager> {
  private final DialogModule module;

  public DialogModule_ProvideDialogManagerFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public DialogManager get() {
    return provideInstance(module);
  }

  public static DialogManager provideInstance(DialogModule module) {
    return proxyProvideDialogManager(module);
  }

  public static DialogModule_ProvideDialogManagerFactory create(DialogModule module) {
    return new DialogModule_ProvideDialogManagerFactory(module);
  }

  /**
   * A null DialogManager from the module fails here with NullPointerException rather than reaching
   * the injected field.
   */
  public static DialogManager proxyProvideDialogManager(DialogModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDialogManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
