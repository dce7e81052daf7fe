/*
 * Supplies the terms screen's presenter, kept once per component annotated with
 * TermsConditionsFragmentScope.
 */
package ru.callavik.greetingcard.screens.terms.di;

import dagger.Module;
import dagger.Provides;

import ru.callavik.greetingcard.screens.terms.mvp.TermsConditionsPresenter;

@Module
public class TermsConditionsModule {

    @Provides
    @TermsConditionsFragmentScope
    TermsConditionsPresenter provideTermsPresenter() {
        // The presenter needs no arguments and starts with no view attached.
        return new TermsConditionsPresenter();
    }
}
