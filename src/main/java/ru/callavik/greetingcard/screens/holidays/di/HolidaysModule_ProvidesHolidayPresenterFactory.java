/*
 * Exposes HolidaysModule.providesHolidayPresenter as a Factory. get() goes through
 * provideInstance, which asks modelProvider for a HolidayModel, and then through
 * proxyProvidesHolidayPresenter, which calls the module and rejects a null result. Which model a
 * presenter wraps, and whether presenters share one, depends entirely on what modelProvider hands
 * out.
 */
package ru.callavik.greetingcard.screens.holidays.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.holidays.mvp.HolidayModel;
import ru.callavik.greetingcard.screens.holidays.mvp.HolidayPresenter;

/**
 * Builds a HolidayPresenter around the model the provider returns, on every get().
 */
public final class HolidaysModule_ProvidesHolidayPresenterFactory implements Factory<HolidayPresenter> {
  private final HolidaysModule module;

  private final Provider<HolidayModel> modelProvider;

  public HolidaysModule_ProvidesHolidayPresenterFactory(HolidaysModule module,
      Provider<HolidayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HolidayPresenter get() {
    return provideInstance(module, modelProvider);
  }

  public static HolidayPresenter provideInstance(HolidaysModule module,
      Provider<HolidayModel> modelProvider) {
    // The model is requested again for each presenter built, and this class keeps no reference to
    // either.
    return proxyProvidesHolidayPresenter(module, modelProvider.get());
  }

  public static HolidaysModule_ProvidesHolidayPresenterFactory create(HolidaysModule module,
      Provider<HolidayModel> modelProvider) {
    return new HolidaysModule_ProvidesHolidayPresenterFactory(module, modelProvider);
  }

  public static HolidayPresenter proxyProvidesHolidayPresenter(HolidaysModule instance,
      HolidayModel model) {
    // A null presenter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.providesHolidayPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
