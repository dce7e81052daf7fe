/*
 * Dagger factory that supplies SharePreferences by pulling a Context and an ActivityLogService
 * from their providers and passing them to PreferenceModule's provider method. Each get call
 * builds a new instance, so any reuse depends on the scope applied around this factory. A null
 * result from the module method is rejected with an exception.
 */
package ru.callavik.greetingcard.services.preferences.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.preferences.SharePreferences;

public final class PreferenceModule_ProvidesSharePreferencesFactory implements Factory<SharePreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public PreferenceModule_ProvidesSharePreferencesFactory(Provider<Context> contextProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.contextProvider = contextProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public SharePreferences get() {
    // Delegates to the static path, so callers that hold only the providers get the same
    // construction.
    return provideInstance(contextProvider, logServiceProvider);
  }

  public static SharePreferences provideInstance(Provider<Context> contextProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return proxyProvidesSharePreferences(contextProvider.get(), logServiceProvider.get());
  }

  public static PreferenceModule_ProvidesSharePreferencesFactory create(
      Provider<Context> contextProvider, Provider<ActivityLogService> logServiceProvider) {
    return new PreferenceModule_ProvidesSharePreferencesFactory(contextProvider, logServiceProvider);
  }

  public static SharePreferences proxyProvidesSharePreferences(Context context,
      ActivityLogService logService) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(PreferenceModule.providesSharePreferences(context, logService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
