package ru.callavik.greetingcard.screens.subcategories.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per subcategory list subcomponent for bindings marked with this scope.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SubcategoryListFragmentScope {

}
