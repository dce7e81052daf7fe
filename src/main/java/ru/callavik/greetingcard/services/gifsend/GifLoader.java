/*
 * Downloads one postcard file in the background from the storage host chosen by storageType into
 * the fileDirs directory. It reports percent progress and hands the saved File, or null on
 * failure, to the callbacks on the main thread. The callbacks and activity are held through weak
 * references so the running task does not keep them reachable; when a callback is gone, its update
 * is skipped.
 */
package ru.callavik.greetingcard.services.gifsend;

import android.os.AsyncTask;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.CrashlyticsUtils;
import ru.callavik.greetingcard.util.FileUtils;

public class GifLoader extends AsyncTask<String, Integer, File> {

    private static final String UTF_8 = "UTF-8";
    private static final int FIRST_PARAM = 0;
    private static final String PREFIX = "sharePostcard";
    private final WeakReference<ImageDownloadCallback> callback;
    private final WeakReference<GifLoaderProgressCallback> progressCallback;
    private String fileDirs;
    private WeakReference<FragmentActivity> activity;
    private String storageType;

    public GifLoader(String fileDirs, ImageDownloadCallback callback, GifLoaderProgressCallback progressCallback, FragmentActivity activity, String storageType) {
        this.fileDirs = fileDirs;
        this.callback = new WeakReference<>(callback);
        this.progressCallback = new WeakReference<>(progressCallback);
        this.activity = new WeakReference<>(activity);
        this.storageType = storageType;
    }

    @Override
    protected File doInBackground(String... url) {
        // Only the first argument is used: the bare file name, which also names the local copy.
        String fileName = url[FIRST_PARAM];
        File outputFile = null;
        try {
            // The name is URL-encoded so it stays a single path segment; a space is %20 in a path.
            String link = ConfigUtil.getStorageLink(storageType) + "/posts/big/" + URLEncoder.encode(fileName, UTF_8).replace("+", "%20");
            URL fileUrl = new URL(link);
            URLConnection connection = fileUrl.openConnection();
            connection.connect();

            int lengthOfFile = connection.getContentLength();
            // The bytes come from a second stream opened by openStream and buffered in 8192 bytes,
            // while the length came from the connection above.
            InputStream input = new BufferedInputStream(fileUrl.openStream(), 8192);

            File outputDir = new File(fileDirs);
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            // For example, "a.gif" is saved as "sharePostcarda.gif".
            outputFile = new File(outputDir, PREFIX + fileName);
            // Called before FileOutputStream creates the file, so the prefix cleanup cannot remove
            // the file about to be written.
            FileUtils.deleteAllByPrefix(outputDir, PREFIX);
            OutputStream output = new FileOutputStream(outputFile);

            byte data[] = new byte[1024];

            long total = 0;

            int progress = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // 512 of 2048 bytes gives 25.
                int currentProgress = Math.round((float) total / lengthOfFile * 100);
                // Publishes only when the percent changes, not after every 1024-byte read, and
                // not at all when the length is unknown (getContentLength is -1).
                if (lengthOfFile > 0 && progress != currentProgress) {
                    publishProgress(progress = currentProgress);
                }
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
        } catch (Exception e) {
            Log.d(getClass().getCanonicalName(), e.getMessage(), e);
            CrashlyticsUtils.logException(e);
            // A download that failed part way gives no file.
            outputFile = null;
        }
        return outputFile;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        GifLoaderProgressCallback progressDialogCallback = progressCallback.get();
        if (progressDialogCallback != null) {
            // One is subtracted so the download itself reports at most 99, e.g. 100 becomes 99;
            // 100 is sent only from onPostExecute. The activity may already be gone and is then
            // passed as null.
            progressDialogCallback.updateProgress(progress[0] - 1, activity.get());
        }
    }

    @Override
    protected void onPostExecute(File result) {
        ImageDownloadCallback downloadCallback = callback.get();
        GifLoaderProgressCallback progressDialogCallback = progressCallback.get();
        // Both callbacks must still exist; if either was released, the result is dropped and no
        // final progress is sent.
        if (downloadCallback != null && progressDialogCallback != null) {
            // The result is null after any failure, so storeFile must accept null.
            downloadCallback.storeFile(result);
            progressDialogCallback.updateProgress(100, activity.get());
        }
    }
}
