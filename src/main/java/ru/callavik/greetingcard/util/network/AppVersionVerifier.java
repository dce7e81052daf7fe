package ru.callavik.greetingcard.util.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.util.CrashlyticsUtils;

/**
 * Reads the app's store page (R.string.store_url + package name) on a background thread and,
 * when the version named there is newer than the installed versionName, calls
 * Callback.showDialog on the main thread. A cancelled check calls nothing.
 */
public class AppVersionVerifier extends AsyncTask<Void, Void, Boolean> {

    private static final Pattern STORE_VERSION =
            Pattern.compile("itemprop=\"softwareVersion\">\\s*([0-9]+(?:\\.[0-9]+)*)\\s*<");
    private static final int TIMEOUT_MILLIS = 10000;

    private final Context context;
    private final WeakReference<Callback> callback;

    public interface Callback {
        void showDialog();
    }

    public AppVersionVerifier(Context context, Callback callback) {
        this.context = context.getApplicationContext();
        this.callback = new WeakReference<>(callback);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            String installedVersion = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            String storeVersion = readStoreVersion(context.getString(R.string.store_url) + context.getPackageName());
            return installedVersion != null && storeVersion != null
                    && compareVersions(storeVersion, installedVersion) > 0;
        } catch (IOException | PackageManager.NameNotFoundException e) {
            // A read broken off by cancel is no failure.
            if (!isCancelled()) {
                CrashlyticsUtils.logException(e);
            }
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean newerInStore) {
        Callback versionCallback = callback.get();
        if (Boolean.TRUE.equals(newerInStore) && versionCallback != null) {
            versionCallback.showDialog();
        }
    }

    /**
     * The version from the first line that names one, or null when the page names none or the
     * check was cancelled while reading.
     */
    private String readStoreVersion(String storeUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(storeUrl).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while (!isCancelled() && (line = reader.readLine()) != null) {
                    Matcher matcher = STORE_VERSION.matcher(line);
                    if (matcher.find()) {
                        return matcher.group(1);
                    }
                }
            }
            return null;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Compares dotted versions number by number; a missing part counts as 0, so "1.5" equals
     * "1.5.0" and "1.10.0" is newer than "1.9.3".
     */
    static int compareVersions(String first, String second) {
        String[] firstParts = first.split("\\.");
        String[] secondParts = second.split("\\.");
        for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
            long firstPart = i < firstParts.length ? Long.parseLong(firstParts[i]) : 0;
            long secondPart = i < secondParts.length ? Long.parseLong(secondParts[i]) : 0;
            if (firstPart != secondPart) {
                return firstPart < secondPart ? -1 : 1;
            }
        }
        return 0;
    }
}
