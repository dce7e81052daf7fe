package ru.callavik.greetingcard.services.gifsend;

import androidx.fragment.app.FragmentActivity;

/**
 * Receives GifLoader's download progress in percent; 100 comes once the download has ended.
 */
public interface GifLoaderProgressCallback {
    void updateProgress(int numberPercent, FragmentActivity activity);
}
