/*
 * Supplies AnniversaryPresenter instances. get() fetches a model from its provider and hands it to
 * the module's providesAnniversaryPresenter, and the static proxy checks the result for null.
 * Whether presenters share a model depends on the provider passed in, not on this class.
 */
package ru.callavik.greetingcard.screens.anniversary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.screens.anniversary.mvp.AnniversaryModel;
import ru.callavik.greetingcard.screens.anniversary.mvp.AnniversaryPresenter;

/**
 * Builds an AnniversaryPresenter around the model the provider returns, on every get().
 */
public final class AnniversaryModule_ProvidesAnniversaryPresenterFactory implements Factory<AnniversaryPresenter> {
  private final AnniversaryModule module;

  private final Provider<AnniversaryModel> modelProvider;

  public AnniversaryModule_ProvidesAnniversaryPresenterFactory(AnniversaryModule module,
      Provider<AnniversaryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnniversaryPresenter get() {
    return provideInstance(module, modelProvider);
  }

  public static AnniversaryPresenter provideInstance(AnniversaryModule module,
      Provider<AnniversaryModel> modelProvider) {
    // The model is read first, so a failure while building it surfaces before the module method
    // runs.
    return proxyProvidesAnniversaryPresenter(module, modelProvider.get());
  }

  public static AnniversaryModule_ProvidesAnniversaryPresenterFactory create(AnniversaryModule module,
      Provider<AnniversaryModel> modelProvider) {
    return new AnniversaryModule_ProvidesAnniversaryPresenterFactory(module, modelProvider);
  }

  public static AnniversaryPresenter proxyProvidesAnniversaryPresenter(AnniversaryModule instance,
      AnniversaryModel model) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesAnniversaryPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
