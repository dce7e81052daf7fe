/*
 * Factory for the @Named column count: each get resolves the Context and calls SizingUtility
 * through AppModule, returning the result as an Integer.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNumberOfColumnFactory implements Factory<Integer> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesNumberOfColumnFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(contextProvider);
  }

  public static Integer provideInstance(Provider<Context> contextProvider) {
    return proxyProvidesNumberOfColumn(contextProvider.get());
  }

  public static AppModule_ProvidesNumberOfColumnFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesNumberOfColumnFactory(contextProvider);
  }

  public static Integer proxyProvidesNumberOfColumn(Context context) {
    return Preconditions.checkNotNull(
        AppModule.providesNumberOfColumn(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
