/*
 * One instance per rules screen subcomponent for bindings marked with this scope.
 */
package ru.callavik.greetingcard.screens.rules.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RulesFragmentScope {

}
