package ru.callavik.greetingcard.util;

import ru.callavik.greetingcard.net.models.PostcardError;

/**
 * Like LoadInterface, but onSuccess also carries the page count, current page and total postcard
 * count.
 */
public interface LoadPostcardsInterface<D> {
    void onSuccess(D dataToLoad, int totalPages, int currentPage, int totalPostcards); //TODO нужно сделать универсальным

    void onFails(PostcardError error); //TODO нужно сделать универсальным
}
