/*
 * Dagger factory for AddBadgeViewHelper: get() delegates through provideInstance to
 * proxyProvidesAddBadgeViewHelper, which calls ServiceModule.providesAddBadgeViewHelper, so the
 * binding takes no dependencies.
 */
package ru.callavik.greetingcard.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.greetingcard.services.holidaybadge.helpers.AddBadgeViewHelper;

public final class ServiceModule_ProvidesAddBadgeViewHelperFactory implements Factory<AddBadgeViewHelper> {
  private final ServiceModule module;

  public ServiceModule_ProvidesAddBadgeViewHelperFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public AddBadgeViewHelper get() {
    return provideInstance(module);
  }

  public static AddBadgeViewHelper provideInstance(ServiceModule module) {
    return proxyProvidesAddBadgeViewHelper(module);
  }

  public static ServiceModule_ProvidesAddBadgeViewHelperFactory create(ServiceModule module) {
    return new ServiceModule_ProvidesAddBadgeViewHelperFactory(module);
  }

  public static AddBadgeViewHelper proxyProvidesAddBadgeViewHelper(ServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAddBadgeViewHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
