/*
 * Supplies ActivityLogService through Dagger. get() reads a Context from the provider and calls
 * the module's static provides method, which builds the implementation.
 */
package ru.callavik.greetingcard.services.activitylog.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.services.activitylog.ActivityLogService;

public final class ActivityLogModule_ProvidesActivityLogServiceFactory implements Factory<ActivityLogService> {
  private final Provider<Context> contextProvider;

  public ActivityLogModule_ProvidesActivityLogServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityLogService get() {
    // Each call reads the Context again and returns a new ActivityLogServiceImpl.
    return provideInstance(contextProvider);
  }

  public static ActivityLogService provideInstance(Provider<Context> contextProvider) {
    return proxyProvidesActivityLogService(contextProvider.get());
  }

  public static ActivityLogModule_ProvidesActivityLogServiceFactory create(
      Provider<Context> contextProvider) {
    return new ActivityLogModule_ProvidesActivityLogServiceFactory(contextProvider);
  }

  public static ActivityLogService proxyProvidesActivityLogService(Context context) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNull(
        ActivityLogModule.providesActivityLogService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
