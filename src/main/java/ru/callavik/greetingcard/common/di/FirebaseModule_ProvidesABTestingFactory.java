/*
 * Factory for FirebaseModule's remote config binding. It holds the module instance plus providers
 * for Context and UserPropertyHelper, and each get resolves both providers before calling
 * providesABTesting. Whether the helper is shared depends on the provider the component passes in,
 * because this class does no caching of its own.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.firebase.helpers.UserPropertyHelper;

public final class FirebaseModule_ProvidesABTestingFactory implements Factory<RemoteConfigService> {
  private final FirebaseModule module;

  /**
   * Provider of the Context argument; its value is fetched on every get even though the module
   * method only forwards the helper.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<UserPropertyHelper> helperProvider;

  public FirebaseModule_ProvidesABTestingFactory(
      FirebaseModule module,
      Provider<Context> mContextProvider,
      Provider<UserPropertyHelper> helperProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public RemoteConfigService get() {
    return provideInstance(module, mContextProvider, helperProvider);
  }

  public static RemoteConfigService provideInstance(
      FirebaseModule module,
      Provider<Context> mContextProvider,
      Provider<UserPropertyHelper> helperProvider) {
    // Context is fetched before the helper, so a failure in either provider surfaces before the
    // module method runs.
    return proxyProvidesABTesting(module, mContextProvider.get(), helperProvider.get());
  }

  public static FirebaseModule_ProvidesABTestingFactory create(
      FirebaseModule module,
      Provider<Context> mContextProvider,
      Provider<UserPropertyHelper> helperProvider) {
    return new FirebaseModule_ProvidesABTestingFactory(module, mContextProvider, helperProvider);
  }

  public static RemoteConfigService proxyProvidesABTesting(
      FirebaseModule instance, Context context, UserPropertyHelper userPropertyHelper) {
    return Preconditions.checkNotNull(
        instance.providesABTesting(context, userPropertyHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
