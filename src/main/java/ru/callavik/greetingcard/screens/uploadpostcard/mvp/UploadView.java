/*
 * Screen contract the upload presenter drives: per-check validation marks, naming a rejected file,
 * reading the chosen postcard paths, starting the upload and going back.
 */
package ru.callavik.greetingcard.screens.uploadpostcard.mvp;

import java.util.List;

import ru.callavik.greetingcard.util.BaseView;

public interface UploadView extends BaseView {
    void validateName(boolean valid);
    void validateEmail(boolean valid);
    void validateEmptyList(boolean valid);
    void validateTooLargeList(boolean valid);
    void validatePostcard(String fileName);
    void goBack();
    List<String> getPostcards();
    void uploadPostcards();
    void hideDataLayout();
    void initUpload();
    void validatePostcardExtension(String fileName);
}
