package ru.callavik.greetingcard.screens.categories.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per categories menu subcomponent for bindings marked with this scope.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CategoriesFragmentScope {

}
