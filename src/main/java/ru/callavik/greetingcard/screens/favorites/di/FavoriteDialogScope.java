package ru.callavik.greetingcard.screens.favorites.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the favourites explanation dialog's subcomponent; runtime retention keeps the annotation visible
 * through reflection.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FavoriteDialogScope {

}
