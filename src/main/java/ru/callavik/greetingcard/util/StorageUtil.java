package ru.callavik.greetingcard.util;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

public class StorageUtil {

    /**
     * Deletes the folders in the cache directory, such as Glide's disk cache. The files lying
     * directly in it are OkHttp's response cache (NetModule) and are kept.
     */
    public static void deleteCache(Context context) {
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDir(file);
                }
            }
        }
    }

    /**
     * Frees the images Glide holds in memory; must run on the main thread.
     */
    public static void clearGlideMemory(Context context) {
        if (context != null) {
            Glide.get(context).clearMemory();
        }
    }

    private static void deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDir(file);
                } else {
                    file.delete();
                }
            }
        }
        dir.delete();
    }
}
