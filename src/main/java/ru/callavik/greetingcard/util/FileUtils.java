package ru.callavik.greetingcard.util;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the files directly in dir whose names start with prefix.
     */
    public static void deleteAllByPrefix(File dir, String prefix) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().startsWith(prefix)) {
                    file.delete();
                }
            }
        }
    }
}
