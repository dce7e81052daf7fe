/*
 * Turns a picker result intent into file path strings by resolving each URI through
 * UploadUtil.getPath and dropping any URI that resolves to null.
 */
package ru.callavik.greetingcard.services.upload.helpers;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.greetingcard.services.upload.utils.UploadUtil;

public class UploadHelperImpl implements UploadHelper {

    @Override
    public List<String> getSelectedImagePaths(Intent data, Activity activity) {
        List<String> paths = new ArrayList<>();
        ClipData clipData = data.getClipData();
        // A multi-item result carries its URIs in ClipData; when ClipData is present, the single
        // getData URI is not read.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                ClipData.Item item = clipData.getItemAt(i);
                Uri uri = item.getUri();
                String path = UploadUtil.getPath(activity, uri);
                if (path != null) {
                    paths.add(path);
                }
            }

        } else {
            Uri uri = data.getData();
            String path = UploadUtil.getPath(activity, uri);
            if (path != null) {
                paths.add(path);
            }
        }
        // Returns an empty list, not null, when no URI resolves.
        return paths;
    }
}
