package ru.callavik.greetingcard.common.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.screens.main.di.MainModule;

/**
 * The one activity of the app. MainModule's bindings live in its subcomponent,
 * ActivityBindingModule_BindMainActivity, and are unscoped.
 */
@Module
public abstract class ActivityBindingModule {

    @ContributesAndroidInjector(modules = MainModule.class)
    abstract MainActivity bindMainActivity();
}
