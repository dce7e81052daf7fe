/*
 * Sets every injected field of a HolidaysFragment: the three inherited ones through the
 * DaggerFragment and BaseFragment injectors, then the fragment's own four through the static
 * methods below. Each provider is read once per injectMembers call, in the order the fields are
 * set. Under the HolidaysModule bindings, the two adapters and the presenter are scoped to the
 * subcomponent. The month id the model gets is read from the fragment's arguments during this
 * injection, so the arguments must be in place before it runs.
 */
package ru.callavik.greetingcard.screens.holidays;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.BaseFragment_MembersInjector;
import ru.callavik.greetingcard.screens.holidays.mvp.HolidayPresenter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.holidaybadge.HolidayBadgeService;

/**
 * Fills HolidaysFragment's injected fields from one provider each, inherited fields first.
 */
public final class HolidaysFragment_MembersInjector implements MembersInjector<HolidaysFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<MonthAdapter> monthAdapterProvider;

  private final Provider<HolidaysAdapter> holidaysAdapterProvider;

  private final Provider<HolidayPresenter> presenterProvider;

  private final Provider<HolidayBadgeService> holidayBadgeServiceProvider;

  /**
   * The constructor only stores the providers; nothing is fetched until injectMembers runs.
   */
  public HolidaysFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<MonthAdapter> monthAdapterProvider,
      Provider<HolidaysAdapter> holidaysAdapterProvider,
      Provider<HolidayPresenter> presenterProvider,
      Provider<HolidayBadgeService> holidayBadgeServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.monthAdapterProvider = monthAdapterProvider;
    this.holidaysAdapterProvider = holidaysAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.holidayBadgeServiceProvider = holidayBadgeServiceProvider;
  }

  /**
   * Returns a new injector on each call; the injector keeps the providers, not their values.
   */
  public static MembersInjector<HolidaysFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<MonthAdapter> monthAdapterProvider,
      Provider<HolidaysAdapter> holidaysAdapterProvider,
      Provider<HolidayPresenter> presenterProvider,
      Provider<HolidayBadgeService> holidayBadgeServiceProvider) {
    return new HolidaysFragment_MembersInjector(childFragmentInjectorProvider, frcServiceProvider, logServiceProvider, monthAdapterProvider, holidaysAdapterProvider, presenterProvider, holidayBadgeServiceProvider);
  }

  @Override
  public void injectMembers(HolidaysFragment instance) {
    // Inherited fields are set first: the child fragment injector, then the BaseFragment services.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // frcService and logService are declared on BaseFragment, so that class's injector writes
    // them.
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    // The adapters are built with the fragment as their listener, so they hold the fragment before
    // its view exists.
    injectMonthAdapter(instance, monthAdapterProvider.get());
    injectHolidaysAdapter(instance, holidaysAdapterProvider.get());
    // Getting the presenter builds the model, which reads the month id from the fragment's
    // arguments.
    injectPresenter(instance, presenterProvider.get());
    injectHolidayBadgeService(instance, holidayBadgeServiceProvider.get());
  }

  /**
   * These assign the fields directly, so they must stay non-private in HolidaysFragment.
   */
  public static void injectMonthAdapter(HolidaysFragment instance, MonthAdapter monthAdapter) {
    // The value is stored as given, null included.
    instance.monthAdapter = monthAdapter;
  }

  public static void injectHolidaysAdapter(HolidaysFragment instance,
      HolidaysAdapter holidaysAdapter) {
    instance.holidaysAdapter = holidaysAdapter;
  }

  public static void injectPresenter(HolidaysFragment instance, HolidayPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHolidayBadgeService(HolidaysFragment instance,
      HolidayBadgeService holidayBadgeService) {
    // This field is set last, and initViewComponents relies on it to clear the badge.
    instance.holidayBadgeService = holidayBadgeService;
  }
}
