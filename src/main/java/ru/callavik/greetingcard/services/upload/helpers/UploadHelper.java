package ru.callavik.greetingcard.services.upload.helpers;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public interface UploadHelper {

    /**
     * Collects paths for the videos picked in the result intent.
     */
    List<String> getSelectedVideos(Intent data, Activity activity);
}
