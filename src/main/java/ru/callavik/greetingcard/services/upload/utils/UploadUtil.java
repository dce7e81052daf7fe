package ru.callavik.greetingcard.services.upload.utils;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Turns picked images into file paths and file paths into the parts of the upload request.
 */
public class UploadUtil {

    private static final String FILE_SCHEME = "file";
    private static final String FILES_PART = "files[]";

    /**
     * A file URI gives its path; a content URI gives the file path the media store keeps for it.
     * Returns null when the URI is null or names no file.
     */
    public static String getPath(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (FILE_SCHEME.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            if (column >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(column);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * The Uri is a parsed file path. The part carries the file under its own name.
     */
    public static MultipartBody.Part saveToMultipart(Uri uri) {
        File file = new File(uri.getPath());
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(FILES_PART, file.getName(), body);
    }

    public static RequestBody stringToRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
