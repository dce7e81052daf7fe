package ru.callavik.greetingcard.screens.gifsendpopup.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the GIF-send progress dialog's subcomponent; runtime retention keeps the annotation visible
 * through reflection.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface GifSendDialogScope {

}
