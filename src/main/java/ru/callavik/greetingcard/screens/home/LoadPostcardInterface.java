/*
 * Reports the result of a postcard load: data on success, a PostcardError on failure.
 */
package ru.callavik.greetingcard.screens.home;

import ru.callavik.greetingcard.net.models.PostcardError;

public interface LoadPostcardInterface<D> {
    void onSuccess(D data);

    void onFails(PostcardError error);
}
