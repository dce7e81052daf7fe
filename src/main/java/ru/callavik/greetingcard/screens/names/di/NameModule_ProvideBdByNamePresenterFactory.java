/*
 * Exposes NameModule.provideBdByNamePresenter as a Factory. get() runs provideInstance, which
 * takes a NameModel from modelProvider, then proxyProvideBdByNamePresenter, which asks the module
 * for the presenter and throws NullPointerException on a null result. modelProvider alone decides
 * which model the presenter wraps.
 */
package ru.callavik.greetingcard.screens.names.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.names.mvp.NameModel;
import ru.callavik.greetingcard.screens.names.mvp.NamePresenter;

/**
 * Builds a NamePresenter around the model the provider returns, on every get().
 */
public final class NameModule_ProvideBdByNamePresenterFactory implements Factory<NamePresenter> {
  private final NameModule module;

  private final Provider<NameModel> modelProvider;

  public NameModule_ProvideBdByNamePresenterFactory(NameModule module,
      Provider<NameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NamePresenter get() {
    return provideInstance(module, modelProvider);
  }

  public static NamePresenter provideInstance(NameModule module,
      Provider<NameModel> modelProvider) {
    // The model is requested once per presenter built, before the module method runs.
    return proxyProvideBdByNamePresenter(module, modelProvider.get());
  }

  public static NameModule_ProvideBdByNamePresenterFactory create(NameModule module,
      Provider<NameModel> modelProvider) {
    return new NameModule_ProvideBdByNamePresenterFactory(module, modelProvider);
  }

  public static NamePresenter proxyProvideBdByNamePresenter(NameModule instance,
      NameModel model) {
    return Preconditions.checkNotNull(instance.provideBdByNamePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
