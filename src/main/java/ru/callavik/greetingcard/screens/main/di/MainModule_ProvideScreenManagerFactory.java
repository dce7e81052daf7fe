/*
 * Builds a ScreenManager on demand for Dagger. get resolves the activity and NavStoryService from
 * their providers and passes them, through the static proxy, to MainModule.provideScreenManager;
 * the proxy rejects a null result. The static provideInstance and proxy methods let a caller skip
 * the factory object when it already holds providers or plain values.
 */
package ru.callavik.greetingcard.screens.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.ScreenManager;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.services.navstory.NavStoryService;

public final class MainModule_ProvideScreenManagerFactory implements Factory<ScreenManager> {
  private final MainModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<NavStoryService> navStoryServiceProvider;

  /**
   * Stores the module and providers only; nothing is resolved until get.
   */
  public MainModule_ProvideScreenManagerFactory(MainModule module,
      Provider<MainActivity> activityProvider,
      Provider<NavStoryService> navStoryServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.navStoryServiceProvider = navStoryServiceProvider;
  }

  /**
   * No caching happens here. Each call fetches both dependencies again, and because the module
   * method uses new, every call returns a distinct ScreenManager.
   */
  @Override
  public ScreenManager get() {
    return provideInstance(module, activityProvider, navStoryServiceProvider);
  }

  public static ScreenManager provideInstance(MainModule module,
      Provider<MainActivity> activityProvider, Provider<NavStoryService> navStoryServiceProvider) {
    // The activity is resolved before the NavStoryService, so a failure in the first provider
    // means the second is never called.
    return proxyProvideScreenManager(module, activityProvider.get(), navStoryServiceProvider.get());
  }

  public static MainModule_ProvideScreenManagerFactory create(MainModule module,
      Provider<MainActivity> activityProvider, Provider<NavStoryService> navStoryServiceProvider) {
    return new MainModule_ProvideScreenManagerFactory(module, activityProvider, navStoryServiceProvider);
  }

  public static ScreenManager proxyProvideScreenManager(MainModule instance, MainActivity activity,
      NavStoryService navStoryService) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideScreenManager(activity, navStoryService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
