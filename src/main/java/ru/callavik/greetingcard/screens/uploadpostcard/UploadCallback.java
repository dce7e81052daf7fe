package ru.callavik.greetingcard.screens.uploadpostcard;

/**
 * Taps on the upload grid: the add tile, and the delete button of a picked file.
 */
public interface UploadCallback {

    void clickAddMore();

    /**
     * Receives the path of the tile whose delete button was tapped.
     */
    void delete(String postcard);
}
