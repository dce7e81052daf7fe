/*
 * Supplies the month tab adapter through HolidaysModule.providesMonthAdapter. get() passes the
 * stored module and providers to provideInstance, which resolves the fragment and an Android
 * Context. proxyProvidesMonthAdapter then calls the module and throws NullPointerException if it
 * returns null. The static methods let the same work run without a factory instance.
 */
package ru.callavik.greetingcard.screens.holidays.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.holidays.HolidaysFragment;
import ru.callavik.greetingcard.screens.holidays.MonthAdapter;

/**
 * get() calls the module method again each time. One adapter per screen comes from the DoubleCheck
 * that wraps this factory.
 */
public final class HolidaysModule_ProvidesMonthAdapterFactory implements Factory<MonthAdapter> {
  private final HolidaysModule module;

  private final Provider<HolidaysFragment> fragmentProvider;

  /**
   * The Context is a binding separate from the fragment, and both are passed to the module method
   * as they are.
   */
  private final Provider<Context> contextProvider;

  public HolidaysModule_ProvidesMonthAdapterFactory(HolidaysModule module,
      Provider<HolidaysFragment> fragmentProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MonthAdapter get() {
    return provideInstance(module, fragmentProvider, contextProvider);
  }

  public static MonthAdapter provideInstance(HolidaysModule module,
      Provider<HolidaysFragment> fragmentProvider, Provider<Context> contextProvider) {
    // The fragment is resolved before the Context, in the same order as the module method's
    // parameters.
    return proxyProvidesMonthAdapter(module, fragmentProvider.get(), contextProvider.get());
  }

  public static HolidaysModule_ProvidesMonthAdapterFactory create(HolidaysModule module,
      Provider<HolidaysFragment> fragmentProvider, Provider<Context> contextProvider) {
    return new HolidaysModule_ProvidesMonthAdapterFactory(module, fragmentProvider, contextProvider);
  }

  public static MonthAdapter proxyProvidesMonthAdapter(HolidaysModule instance,
      HolidaysFragment fragment, Context context) {
    return Preconditions.checkNotNull(instance.providesMonthAdapter(fragment, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
