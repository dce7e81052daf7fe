package ru.callavik.greetingcard.services.gifsend;

import java.io.File;

/**
 * Receives the file GifLoader wrote, once the download has ended.
 */
public interface ImageDownloadCallback {
    void storeFile(File file);
}
