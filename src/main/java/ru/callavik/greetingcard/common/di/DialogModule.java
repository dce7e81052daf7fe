package ru.callavik.greetingcard.common.di;

import dagger.Module;
import dagger.Provides;

import ru.callavik.greetingcard.common.ui.DialogManager;

@Module
public class DialogModule {

    /**
     * Unscoped: every injection site gets its own DialogManager.
     */
    @Provides
    DialogManager provideDialogManager() {
        return new DialogManager();
    }
}
