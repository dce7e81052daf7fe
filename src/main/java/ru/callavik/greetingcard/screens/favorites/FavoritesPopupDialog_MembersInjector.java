/*
 * Fills a FavoritesPopupDialog's three injected fields, each from its own provider. Every
 * injectMembers call asks each provider for a value anew, so whether two dialogs share a service
 * depends on how the providers are bound. The static inject method sets its one field on its own,
 * without building this injector.
 */
package ru.callavik.greetingcard.screens.favorites;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.BasePopupDialog_MembersInjector;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;

/**
 * Injects the base dialog's members first, then this dialog's remote config service.
 */
public final class FavoritesPopupDialog_MembersInjector implements MembersInjector<FavoritesPopupDialog> {
  /**
   * Supplies the injector that the dialog's child fragments are injected from.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public FavoritesPopupDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.logServiceProvider = logServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  /**
   * Does the same as the constructor; each provider is kept and only read at injection time.
   */
  public static MembersInjector<FavoritesPopupDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new FavoritesPopupDialog_MembersInjector(
        childFragmentInjectorProvider, logServiceProvider, frcServiceProvider);
  }

  @Override
  public void injectMembers(FavoritesPopupDialog instance) {
    // childFragmentInjector belongs to the DaggerDialogFragment ancestor, so that class's injector
    // writes it.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // logService is declared on BasePopupDialog, so that class's injector writes it.
    BasePopupDialog_MembersInjector.injectLogService(instance, logServiceProvider.get());
    injectFrcService(instance, frcServiceProvider.get());
  }

  /**
   * Writes the field directly, so frcService must stay non-private and this class must stay in the
   * dialog's package.
   */
  public static void injectFrcService(FavoritesPopupDialog instance, RemoteConfigService frcService) {
    // There is no check here, so a null frcService is stored as given.
    instance.frcService = frcService;
  }
}
