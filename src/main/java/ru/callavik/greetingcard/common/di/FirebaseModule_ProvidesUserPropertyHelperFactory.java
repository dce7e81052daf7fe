/*
 * Factory for FirebaseModule's UserPropertyHelper binding. It keeps the module instance and a
 * Context provider, resolves the Context on each get, and has the module construct a
 * UserPropertyHelperImpl from it. This class does no caching for the ApplicationScope binding, so
 * each direct get builds a new helper.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.services.firebase.helpers.UserPropertyHelper;

public final class FirebaseModule_ProvidesUserPropertyHelperFactory implements Factory<UserPropertyHelper> {
  private final FirebaseModule module;

  /**
   * Resolved on each get rather than stored, so the helper receives whatever Context the provider
   * currently returns.
   */
  private final Provider<Context> mContextProvider;

  public FirebaseModule_ProvidesUserPropertyHelperFactory(
      FirebaseModule module,
      Provider<Context> mContextProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public UserPropertyHelper get() {
    return provideInstance(module, mContextProvider);
  }

  public static UserPropertyHelper provideInstance(
      FirebaseModule module,
      Provider<Context> mContextProvider) {
    return proxyProvidesUserPropertyHelper(module, mContextProvider.get());
  }

  public static FirebaseModule_ProvidesUserPropertyHelperFactory create(
      FirebaseModule module,
      Provider<Context> mContextProvider) {
    return new FirebaseModule_ProvidesUserPropertyHelperFactory(module, mContextProvider);
  }

  public static UserPropertyHelper proxyProvidesUserPropertyHelper(
      FirebaseModule instance, Context context) {
    // A null helper throws NullPointerException here with the stated message.
    return Preconditions.checkNotNull(
        instance.providesUserPropertyHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
