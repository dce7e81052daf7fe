package ru.callavik.greetingcard.screens.holidays.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per holidays screen subcomponent for bindings marked with this scope.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface HolidayFragmentScope {

}
