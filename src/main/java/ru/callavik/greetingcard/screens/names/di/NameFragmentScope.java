package ru.callavik.greetingcard.screens.names.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per name screen subcomponent for bindings marked with this scope.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface NameFragmentScope {

}
