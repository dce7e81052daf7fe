/*
 * Contract for the upload flow: set up upload from an UploadFragment, then turn an activity
 * result's request code and intent into a list of strings.
 */
package ru.callavik.greetingcard.services.upload;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import ru.callavik.greetingcard.screens.uploadpostcard.UploadFragment;

public interface UploadService {

    /**
     * Initialize upload functionality
     */
    void initUpload(UploadFragment uploadFragment);

    /**
     * Handle result from upload functionality
     */
    List<String> uploadActivityResult(int requestCode, Intent data, Activity activity);
}
