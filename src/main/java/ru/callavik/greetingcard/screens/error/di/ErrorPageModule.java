/*
 * Provides the error page presenter, one per ErrorPageFragmentScope, built with no dependencies.
 */
package ru.callavik.greetingcard.screens.error.di;

import dagger.Module;
import dagger.Provides;

import ru.callavik.greetingcard.screens.error.mvp.ErrorPagePresenter;

@Module
public class ErrorPageModule {

    @Provides
    @ErrorPageFragmentScope
    ErrorPagePresenter provideErrorPagePresenter() {
        return new ErrorPagePresenter();
    }
}
