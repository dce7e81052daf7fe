/*
 * Factory for HolidayBadgeService. It holds Providers for Context and AddBadgeViewHelper, and on
 * each get() it resolves both and passes them to ServiceModule.providesHoliday. The helper
 * provider normally leads to providesAddBadgeViewHelper in the same module, so creating the badge
 * service can also create its view helper.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.services.holidaybadge.HolidayBadgeService;
import ru.callavik.greetingcard.services.holidaybadge.helpers.AddBadgeViewHelper;

public final class ServiceModule_ProvidesHolidayFactory implements Factory<HolidayBadgeService> {
  private final ServiceModule module;

  private final Provider<Context> mContextProvider;

  /**
   * Resolved again on every get(). Whether the same AddBadgeViewHelper is shared between badge
   * services depends on how this provider is scoped, not on this factory.
   */
  private final Provider<AddBadgeViewHelper> helperProvider;

  public ServiceModule_ProvidesHolidayFactory(ServiceModule module,
      Provider<Context> mContextProvider, Provider<AddBadgeViewHelper> helperProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public HolidayBadgeService get() {
    return provideInstance(module, mContextProvider, helperProvider);
  }

  public static HolidayBadgeService provideInstance(ServiceModule module,
      Provider<Context> mContextProvider, Provider<AddBadgeViewHelper> helperProvider) {
    // Context is resolved before the helper because Java evaluates arguments left to right. If the
    // Context provider throws, the helper is never built.
    return proxyProvidesHoliday(module, mContextProvider.get(), helperProvider.get());
  }

  public static ServiceModule_ProvidesHolidayFactory create(ServiceModule module,
      Provider<Context> mContextProvider, Provider<AddBadgeViewHelper> helperProvider) {
    return new ServiceModule_ProvidesHolidayFactory(module, mContextProvider, helperProvider);
  }

  /**
   * Direct construction with resolved arguments; a null from providesHoliday throws
   * NullPointerException with the message below.
   */
  public static HolidayBadgeService proxyProvidesHoliday(ServiceModule instance, Context mContext,
      AddBadgeViewHelper helper) {
    return Preconditions.checkNotNull(
        instance.providesHoliday(mContext, helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
