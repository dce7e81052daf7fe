package ru.callavik.greetingcard.services.upload.helpers;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public interface UploadHelper {

    /**
     * Collects paths for the images picked in the result intent.
     */
    List<String> getSelectedImagePaths(Intent data, Activity activity);
}
