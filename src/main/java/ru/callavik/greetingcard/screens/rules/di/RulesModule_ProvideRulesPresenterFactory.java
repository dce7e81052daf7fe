/*
 * Turns RulesModule.provideRulesPresenter into a Factory: get() fetches a model from its provider
 * and passes it, with the module, to the module method. The static methods let callers build a
 * presenter without holding a factory object.
 */
package ru.callavik.greetingcard.screens.rules.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.rules.mvp.RulesModel;
import ru.callavik.greetingcard.screens.rules.mvp.RulesPresenter;

/**
 * Builds RulesPresenter around the model its provider gives.
 */
public final class RulesModule_ProvideRulesPresenterFactory implements Factory<RulesPresenter> {
  private final RulesModule module;

  private final Provider<RulesModel> modelProvider;

  public RulesModule_ProvideRulesPresenterFactory(RulesModule module,
      Provider<RulesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RulesPresenter get() {
    // Holds no instance: each call asks the model provider again and runs the module method anew.
    return provideInstance(module, modelProvider);
  }

  public static RulesPresenter provideInstance(RulesModule module,
      Provider<RulesModel> modelProvider) {
    return proxyProvideRulesPresenter(module, modelProvider.get());
  }

  public static RulesModule_ProvideRulesPresenterFactory create(RulesModule module,
      Provider<RulesModel> modelProvider) {
    return new RulesModule_ProvideRulesPresenterFactory(module, modelProvider);
  }

  public static RulesPresenter proxyProvideRulesPresenter(RulesModule instance,
      RulesModel model) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of being handed on.
    return Preconditions.checkNotNull(instance.provideRulesPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
