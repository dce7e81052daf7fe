/*
 * Exposes TermsConditionsModule's presenter binding through Dagger's Factory interface. get() goes
 * through provideInstance to proxyProvideTermsPresenter, which calls the module and checks its
 * result.
 */
package ru.callavik.greetingcard.screens.terms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.callavik.greetingcard.screens.terms.mvp.TermsConditionsPresenter;

/**
 * Builds a new TermsConditionsPresenter from TermsConditionsModule on every get(). It keeps no
 * instance of its own.
 */
public final class TermsConditionsModule_ProvideTermsPresenterFactory implements Factory<TermsConditionsPresenter> {
  private final TermsConditionsModule module;

  public TermsConditionsModule_ProvideTermsPresenterFactory(TermsConditionsModule module) {
    this.module = module;
  }

  @Override
  public TermsConditionsPresenter get() {
    return provideInstance(module);
  }

  public static TermsConditionsPresenter provideInstance(TermsConditionsModule module) {
    return proxyProvideTermsPresenter(module);
  }

  /**
   * Static creator that gives the same factory as the constructor.
   */
  public static TermsConditionsModule_ProvideTermsPresenterFactory create(TermsConditionsModule module) {
    return new TermsConditionsModule_ProvideTermsPresenterFactory(module);
  }

  public static TermsConditionsPresenter proxyProvideTermsPresenter(TermsConditionsModule instance) {
    // A null presenter would throw NullPointerException with this message; the module shown
    // returns a new instance on each call, so this check does not fire with it.
    return Preconditions.checkNotNull(
        instance.provideTermsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
