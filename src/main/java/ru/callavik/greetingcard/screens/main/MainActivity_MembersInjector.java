/*
 * Fills MainActivity's dependency fields from ten providers once an instance exists. The
 * constructor or the static create stores the providers. injectMembers then pulls one value from
 * each provider and hands it to a static setter: first the two fragment injectors through the
 * DaggerAppCompatActivity injector, then the activity's eight own fields. The static setters
 * assign fields directly from another class, so those fields on MainActivity cannot be private,
 * and each setter can also be called on its own.
 */
package ru.callavik.greetingcard.screens.main;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.common.ui.ScreenManager;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.holidaybadge.HolidayBadgeService;
import ru.callavik.greetingcard.util.DeepLinkHandler;
import ru.callavik.greetingcard.util.requests.ConfigRequest;
import ru.callavik.greetingcard.util.requests.HolidayRequest;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs, and every
 * injection asks each provider again.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Support-library fragment injector. It is handed to the base activity's injector rather than
   * written to a MainActivity field here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Injector for platform android.app.Fragment instances, the counterpart of the support-library
   * one above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ConfigRequest> configRequestProvider;

  private final Provider<HolidayRequest> holidayRequestProvider;

  private final Provider<ScreenManager> screenManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<HolidayBadgeService> holidayBadgeServiceProvider;

  /**
   * Feeds the activity's frcService field through injectFrcService.
   */
  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  /**
   * Keeps the ten providers in the same order as create and the fields. No provider is called
   * here; values are fetched only in injectMembers.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ConfigRequest> configRequestProvider,
      Provider<HolidayRequest> holidayRequestProvider,
      Provider<ScreenManager> screenManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<HolidayBadgeService> holidayBadgeServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.configRequestProvider = configRequestProvider;
    this.holidayRequestProvider = holidayRequestProvider;
    this.screenManagerProvider = screenManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.holidayBadgeServiceProvider = holidayBadgeServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logServiceProvider = logServiceProvider;
  }

  /**
   * Same as calling the constructor; all ten arguments pass straight through in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ConfigRequest> configRequestProvider,
      Provider<HolidayRequest> holidayRequestProvider,
      Provider<ScreenManager> screenManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<HolidayBadgeService> holidayBadgeServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new MainActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, configRequestProvider, holidayRequestProvider, screenManagerProvider, dialogManagerProvider, deepLinkHandlerProvider, holidayBadgeServiceProvider, frcServiceProvider, logServiceProvider);
  }

  /**
   * Fields are set in a fixed order: the two base-class injectors first, then the activity's own
   * fields in declaration order. Each get() runs just before its assignment, so if a provider
   * throws, the fields before it are already set and those after it stay untouched.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // These two fields belong to the base activity, so its own injector's static setters write
    // them.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectConfigRequest(instance, configRequestProvider.get());
    injectHolidayRequest(instance, holidayRequestProvider.get());
    injectScreenManager(instance, screenManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectHolidayBadgeService(instance, holidayBadgeServiceProvider.get());
    injectFrcService(instance, frcServiceProvider.get());
    injectLogService(instance, logServiceProvider.get());
  }

  /**
   * Each static setter writes one field directly with no null check, so a null argument simply
   * leaves that field null. injectMembers calls each of them once per injection.
   */
  public static void injectConfigRequest(MainActivity instance, ConfigRequest configRequest) {
    instance.configRequest = configRequest;
  }

  public static void injectHolidayRequest(MainActivity instance, HolidayRequest holidayRequest) {
    instance.holidayRequest = holidayRequest;
  }

  public static void injectScreenManager(MainActivity instance, ScreenManager screenManager) {
    instance.screenManager = screenManager;
  }

  public static void injectDialogManager(MainActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectDeepLinkHandler(MainActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectHolidayBadgeService(MainActivity instance,
      HolidayBadgeService holidayBadgeService) {
    instance.holidayBadgeService = holidayBadgeService;
  }

  public static void injectFrcService(MainActivity instance,
      RemoteConfigService frcService) {
    instance.frcService = frcService;
  }

  public static void injectLogService(MainActivity instance,
      ActivityLogService logService) {
    instance.logService = logService;
  }
}
