/*
 * Supplies ErrorPagePresenter instances for injection. Each request goes through provideInstance
 * to the proxy that calls ErrorPageModule.
 */
package ru.callavik.greetingcard.screens.error.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.greetingcard.screens.error.mvp.ErrorPagePresenter;

/**
 * Builds a new ErrorPagePresenter from ErrorPageModule on every get(). It keeps no instance of its
 * own.
 */
public final class ErrorPageModule_ProvideErrorPagePresenterFactory implements Factory<ErrorPagePresenter> {
  private final ErrorPageModule module;

  public ErrorPageModule_ProvideErrorPagePresenterFactory(ErrorPageModule module) {
    this.module = module;
  }

  @Override
  public ErrorPagePresenter get() {
    return provideInstance(module);
  }

  public static ErrorPagePresenter provideInstance(ErrorPageModule module) {
    return proxyProvideErrorPagePresenter(module);
  }

  public static ErrorPageModule_ProvideErrorPagePresenterFactory create(ErrorPageModule module) {
    return new ErrorPageModule_ProvideErrorPagePresenterFactory(module);
  }

  public static ErrorPagePresenter proxyProvideErrorPagePresenter(ErrorPageModule instance) {
    // A null from provideErrorPagePresenter would throw a NullPointerException with this message.
    // ErrorPageModule returns a newly constructed presenter, so the check always passes.
    return Preconditions.checkNotNull(
        instance.provideErrorPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
