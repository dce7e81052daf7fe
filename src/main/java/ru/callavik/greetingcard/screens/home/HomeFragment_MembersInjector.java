/*
 * Fills a HomeFragment's injected fields from a fixed set of providers. Nothing is fetched when
 * the injector is built; injectMembers first runs the child-fragment injector step and the
 * BaseFragment steps for frcService and logService, then writes each HomeFragment field through a
 * static setter. Each field write calls get() on its provider once, so frcServiceProvider is asked
 * twice per injection: once for the base class and once for HomeFragment's own frcService field.
 */
package ru.callavik.greetingcard.screens.home;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.BaseFragment_MembersInjector;
import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.screens.home.mvp.HomePresenter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.gifsend.GifSendService;
import ru.callavik.greetingcard.services.share.helpers.ShareHelper;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Feeds the DaggerFragment child-fragment injector step, not a HomeFragment field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * Used only for the BaseFragment logService field.
   */
  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<PostcardAdapter> adapterProvider;

  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<HomePresenter> presenterProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Integer> decorationSpaceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<GifSendService> gifSendServiceProvider;

  /**
   * Only stores the providers. numberOfColumnProvider and decorationSpaceProvider share the type
   * Provider<Integer>, so only their position tells them apart; swapping them still compiles but
   * swaps the injected values.
   */
  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<PostcardAdapter> adapterProvider,
      Provider<Integer> numberOfColumnProvider, Provider<HomePresenter> presenterProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Integer> decorationSpaceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<GifSendService> gifSendServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.adapterProvider = adapterProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.presenterProvider = presenterProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.decorationSpaceProvider = decorationSpaceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.gifSendServiceProvider = gifSendServiceProvider;
  }

  /**
   * Static factory taking the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<PostcardAdapter> adapterProvider,
      Provider<Integer> numberOfColumnProvider, Provider<HomePresenter> presenterProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Integer> decorationSpaceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<GifSendService> gifSendServiceProvider) {
    return new HomeFragment_MembersInjector(childFragmentInjectorProvider, frcServiceProvider, logServiceProvider, shareHelperProvider, adapterProvider, numberOfColumnProvider, presenterProvider, networkHelperProvider, decorationSpaceProvider, dialogManagerProvider, gifSendServiceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Base-class and DaggerFragment fields are set before HomeFragment's own fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    injectShareHelper(instance, shareHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNumberOfColumn(instance, numberOfColumnProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectDecorationSpace(instance, decorationSpaceProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    // Writes HomeFragment's own frcService field with a second get(), separate from the base-class
    // write above.
    injectFrcService(instance, frcServiceProvider.get());
    injectGifSendService(instance, gifSendServiceProvider.get());
  }

  /**
   * Each public static setter writes one field without needing the other providers.
   */
  public static void injectShareHelper(HomeFragment instance, ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  public static void injectAdapter(HomeFragment instance, PostcardAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNumberOfColumn(HomeFragment instance, Integer numberOfColumn) {
    instance.numberOfColumn = numberOfColumn;
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNetworkHelper(HomeFragment instance, NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectDecorationSpace(HomeFragment instance, Integer decorationSpace) {
    instance.decorationSpace = decorationSpace;
  }

  public static void injectDialogManager(HomeFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectFrcService(HomeFragment instance, RemoteConfigService frcService) {
    instance.frcService = frcService;
  }

  public static void injectGifSendService(HomeFragment instance, GifSendService gifSendService) {
    instance.gifSendService = gifSendService;
  }
}
