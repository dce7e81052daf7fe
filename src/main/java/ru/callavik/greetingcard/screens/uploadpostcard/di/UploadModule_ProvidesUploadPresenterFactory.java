/*
 * Produces an UploadPresenter from the fragment, the upload model and the dialog manager, routing
 * each through its Provider and then through the module's providesUploadPresenter. get() delegates
 * to the static provideInstance, which resolves the providers. That method in turn calls the
 * static proxy, which invokes the module and checks the result for null.
 */
package ru.callavik.greetingcard.screens.uploadpostcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.screens.uploadpostcard.UploadFragment;
import ru.callavik.greetingcard.screens.uploadpostcard.mvp.UploadModel;
import ru.callavik.greetingcard.screens.uploadpostcard.mvp.UploadPresenter;

public final class UploadModule_ProvidesUploadPresenterFactory implements Factory<UploadPresenter> {
  private final UploadModule module;

  /**
   * Yields the UploadFragment that the presenter stores as its PermissionResultInterface.
   */
  private final Provider<UploadFragment> resultInterfaceProvider;

  private final Provider<UploadModel> modelProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public UploadModule_ProvidesUploadPresenterFactory(
      UploadModule module,
      Provider<UploadFragment> resultInterfaceProvider,
      Provider<UploadModel> modelProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.module = module;
    this.resultInterfaceProvider = resultInterfaceProvider;
    this.modelProvider = modelProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public UploadPresenter get() {
    return provideInstance(
        module, resultInterfaceProvider, modelProvider, dialogManagerProvider);
  }

  public static UploadPresenter provideInstance(
      UploadModule module,
      Provider<UploadFragment> resultInterfaceProvider,
      Provider<UploadModel> modelProvider,
      Provider<DialogManager> dialogManagerProvider) {
    // The fragment, model and dialog manager are resolved left to right before the module runs, so
    // each dependency is fully built before the presenter's constructor sees it.
    return proxyProvidesUploadPresenter(
        module,
        resultInterfaceProvider.get(),
        modelProvider.get(),
        dialogManagerProvider.get());
  }

  public static UploadModule_ProvidesUploadPresenterFactory create(
      UploadModule module,
      Provider<UploadFragment> resultInterfaceProvider,
      Provider<UploadModel> modelProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new UploadModule_ProvidesUploadPresenterFactory(
        module, resultInterfaceProvider, modelProvider, dialogManagerProvider);
  }

  /**
   * The fragment parameter is named after its role in the presenter; a null presenter raises a
   * NullPointerException carrying the message below.
   */
  public static UploadPresenter proxyProvidesUploadPresenter(
      UploadModule instance,
      UploadFragment permissionResultInterface,
      UploadModel model,
      DialogManager dialogManager) {
    return Preconditions.checkNotNull(
        instance.providesUploadPresenter(permissionResultInterface, model, dialogManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
