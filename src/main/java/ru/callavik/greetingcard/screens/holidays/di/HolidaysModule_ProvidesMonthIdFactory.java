/*
 * Turns HolidaysModule.providesMonthId into a Factory of Integer. get() resolves the fragment
 * through provideInstance, and proxyProvidesMonthId asks the module for the id. The boxed result
 * is checked, so a null id surfaces here as a NullPointerException.
 */
package ru.callavik.greetingcard.screens.holidays.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.holidays.HolidaysFragment;

/**
 * Reads the month id from the fragment's arguments each time get() is called.
 */
public final class HolidaysModule_ProvidesMonthIdFactory implements Factory<Integer> {
  private final HolidaysModule module;

  private final Provider<HolidaysFragment> fragmentProvider;

  public HolidaysModule_ProvidesMonthIdFactory(HolidaysModule module,
      Provider<HolidaysFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Integer provideInstance(HolidaysModule module,
      Provider<HolidaysFragment> fragmentProvider) {
    return proxyProvidesMonthId(module, fragmentProvider.get());
  }

  public static HolidaysModule_ProvidesMonthIdFactory create(HolidaysModule module,
      Provider<HolidaysFragment> fragmentProvider) {
    return new HolidaysModule_ProvidesMonthIdFactory(module, fragmentProvider);
  }

  public static Integer proxyProvidesMonthId(HolidaysModule instance, HolidaysFragment fragment) {
    // Nothing here caches the id between calls.
    return Preconditions.checkNotNull(instance.providesMonthId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
