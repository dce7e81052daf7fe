/*
 * Fills every injected field of an UploadFragment from providers handed in at construction. create
 * and the constructor only store the eight providers. injectMembers then calls get on each
 * provider and writes the results, first into base-class fields through those classes' own
 * injectors, then into the fragment's own fields through the static inject methods. Each inject
 * method can also be called on its own to set a single field.
 */
package ru.callavik.greetingcard.screens.uploadpostcard;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.BaseFragment_MembersInjector;
import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.screens.uploadpostcard.mvp.UploadPresenter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.upload.UploadService;

public final class UploadFragment_MembersInjector implements MembersInjector<UploadFragment> {
  /**
   * Supplies the child fragment injector needed by the DaggerFragment base class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<UploadPresenter> presenterProvider;

  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<UploadAdapter> adapterProvider;

  private final Provider<UploadService> uploadServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * Providers are only stored here; no value is fetched until injectMembers runs.
   */
  public UploadFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<UploadPresenter> presenterProvider, Provider<Integer> numberOfColumnProvider,
      Provider<UploadAdapter> adapterProvider, Provider<UploadService> uploadServiceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.presenterProvider = presenterProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.adapterProvider = adapterProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<UploadFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<UploadPresenter> presenterProvider, Provider<Integer> numberOfColumnProvider,
      Provider<UploadAdapter> adapterProvider, Provider<UploadService> uploadServiceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new UploadFragment_MembersInjector(childFragmentInjectorProvider, frcServiceProvider, logServiceProvider, presenterProvider, numberOfColumnProvider, adapterProvider, uploadServiceProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(UploadFragment instance) {
    // Base-class fields are set first, then the fields that UploadFragment declares.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNumberOfColumn(instance, numberOfColumnProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectUploadService(instance, uploadServiceProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    // frcServiceProvider is read a second time here, for the frcService field that UploadFragment
    // declares itself, separately from the base-class assignment at the start.
    injectFrcService(instance, frcServiceProvider.get());
  }

  /**
   * Direct assignment works because the target fields are package-private and this class is in the
   * same package; making those fields private would break these setters.
   */
  public static void injectPresenter(UploadFragment instance, UploadPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNumberOfColumn(UploadFragment instance, Integer numberOfColumn) {
    instance.numberOfColumn = numberOfColumn;
  }

  public static void injectAdapter(UploadFragment instance, UploadAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectUploadService(UploadFragment instance, UploadService uploadService) {
    instance.uploadService = uploadService;
  }

  public static void injectDialogManager(UploadFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectFrcService(UploadFragment instance, RemoteConfigService frcService) {
    instance.frcService = frcService;
  }
}
