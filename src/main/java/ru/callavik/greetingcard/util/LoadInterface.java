package ru.callavik.greetingcard.util;

import ru.callavik.greetingcard.net.models.PostcardError;

/**
 * Result callback for one load. onSuccess receives the loaded data and onFails receives the error.
 */
public interface LoadInterface<D> {
    void onSuccess(D dataToLoad); //TODO нужно сделать универсальным

    void onFails(PostcardError error); //TODO нужно сделать универсальным
}
