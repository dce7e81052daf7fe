/*
 * Exposes HolidaysModule.providesHolidayModel to Dagger as a Factory. The constructor or create
 * stores the module and two upstream providers. get() passes them to provideInstance, which
 * resolves a month id and a HolidayRequest and hands both to proxyProvidesHolidayModel. There the
 * module builds the model and a null result is rejected.
 */
package ru.callavik.greetingcard.screens.holidays.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.holidays.mvp.HolidayModel;
import ru.callavik.greetingcard.util.requests.HolidayRequest;

/**
 * Builds a HolidayModel from the screen's month id and the app-wide HolidayRequest on every get().
 */
public final class HolidaysModule_ProvidesHolidayModelFactory implements Factory<HolidayModel> {
  private final HolidaysModule module;

  private final Provider<Integer> monthIdProvider;

  private final Provider<HolidayRequest> holidayRequestProvider;

  public HolidaysModule_ProvidesHolidayModelFactory(HolidaysModule module,
      Provider<Integer> monthIdProvider, Provider<HolidayRequest> holidayRequestProvider) {
    this.module = module;
    this.monthIdProvider = monthIdProvider;
    this.holidayRequestProvider = holidayRequestProvider;
  }

  @Override
  public HolidayModel get() {
    return provideInstance(module, monthIdProvider, holidayRequestProvider);
  }

  public static HolidayModel provideInstance(HolidaysModule module,
      Provider<Integer> monthIdProvider, Provider<HolidayRequest> holidayRequestProvider) {
    // Both providers are asked before the module method runs, month id first, and this class keeps
    // neither value.
    return proxyProvidesHolidayModel(module, monthIdProvider.get(), holidayRequestProvider.get());
  }

  public static HolidaysModule_ProvidesHolidayModelFactory create(HolidaysModule module,
      Provider<Integer> monthIdProvider, Provider<HolidayRequest> holidayRequestProvider) {
    return new HolidaysModule_ProvidesHolidayModelFactory(module, monthIdProvider, holidayRequestProvider);
  }

  public static HolidayModel proxyProvidesHolidayModel(HolidaysModule instance, Integer monthId,
      HolidayRequest holidayRequest) {
    // Preconditions.checkNotNull throws NullPointerException with the message shown when the
    // module returns null.
    return Preconditions.checkNotNull(instance.providesHolidayModel(monthId, holidayRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
