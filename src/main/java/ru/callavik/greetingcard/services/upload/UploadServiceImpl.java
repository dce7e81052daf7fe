package ru.callavik.greetingcard.services.upload;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.greetingcard.screens.uploadpostcard.UploadFragment;
import ru.callavik.greetingcard.services.upload.helpers.UploadHelper;

/**
 * Picks images from the gallery for the upload screen and turns the picker's result into file
 * paths.
 */
public class UploadServiceImpl implements UploadService {

    private static final int PICK_IMAGES_REQUEST_CODE = 100;

    private UploadHelper helper;

    public UploadServiceImpl(UploadHelper helper) {
        this.helper = helper;
    }

    /**
     * The result comes back to the fragment's onActivityResult.
     */
    @Override
    public void initUpload(UploadFragment uploadFragment) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        uploadFragment.startActivityForResult(intent, PICK_IMAGES_REQUEST_CODE);
    }

    /**
     * Returns a new mutable list on each call: the paths of the picked images, or an empty list
     * for another request or no data.
     */
    @Override
    public List<String> uploadActivityResult(int requestCode, Intent data, Activity activity) {
        if (requestCode == PICK_IMAGES_REQUEST_CODE && data != null) {
            return helper.getSelectedImagePaths(data, activity);
        }
        return new ArrayList<>();
    }
}
