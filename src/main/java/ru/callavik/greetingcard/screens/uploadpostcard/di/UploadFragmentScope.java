/*
 * Defines a Dagger scope; each binding marked with it is kept once per scoped component.
 */
package ru.callavik.greetingcard.screens.uploadpostcard.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UploadFragmentScope {
}
