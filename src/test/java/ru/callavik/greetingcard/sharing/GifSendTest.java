/*
 * Tests sending a postcard again once storage access is already granted. setUp installs one
 * messenger package and grants READ_EXTERNAL_STORAGE, so the share button goes straight to the
 * download. The send helper taps a card's button, steps the main looper until the share sheet
 * shows, picks the first app and returns the file Uri handed to it. The first test reuses a
 * downloaded card with the server stopped, replaces the stored file with a second card, then
 * checks the offline message. The second test points the app's content links at a local socket
 * that cuts the download off, and checks that no share sheet appears.
 */
package ru.callavik.greetingcard.sharing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import ru.callavik.greetingcard.AppDriver;
import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.adsmodel.ConfigData;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.stubserver.ContentServer;
import ru.callavik.greetingcard.util.ConfigUtil;

/**
 * Sending again (storage already allowed): a postcard already downloaded is shared without the
 * server, another one replaces the stored file, and with no connection the list shows it instead.
 */
@RunWith(RobolectricTestRunner.class)
public class GifSendTest {

    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.setOnline(true);
        Application app = RuntimeEnvironment.getApplication();
        // Gives the share sheet an app to list; send taps its first entry.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        // With storage already granted, no explanation dialog or permission request comes between
        // the tap and the download.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void downloadedCardIsReusedAnotherReplacesItAndOfflineShowsNoConnection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = AppDriver.launch(null).get();
        RecyclerView list = activity.findViewById(R.id.postcard_list_recycler);
        // The first laid-out row is taken as a postcard card; send looks up btn_share inside it.
        View first = list.getChildAt(0);

        Uri firstFile = send(activity, first);
        // After one send, the app's files directory holds exactly one file, named by the Uri's
        // last segment.
        assertArrayEquals(new String[]{firstFile.getLastPathSegment()}, app.getFilesDir().list());

        // With the server down, the same Uri still comes back, so the already stored file is
        // shared without a download.
        server.stop();
        assertEquals(firstFile, send(activity, first));

        // Reassigned so that tearDown stops the restarted server.
        server = AppDriver.startServer();
        // Scrolls one pixel past the first row's height so other rows are laid out. Rows without
        // btn_share (ads) are skipped, and so is the first row's view by identity; if no such row
        // exists, the loop ends in an exception.
        list.scrollBy(0, first.getHeight() + 1);
        AppDriver.settle(activity);
        View second = null;
        for (int i = 0; second == null; i++) {
            View row = list.getChildAt(i);
            second = row != first && row.findViewById(R.id.btn_share) != null ? row : null;
        }
        Uri secondFile = send(activity, second);
        assertNotEquals(firstFile, secondFile);
        // The first file is gone and only the second, non-empty one remains, so a new card
        // replaces the stored file.
        assertArrayEquals(new String[]{secondFile.getLastPathSegment()}, app.getFilesDir().list());
        assertTrue(new File(app.getFilesDir(), secondFile.getLastPathSegment()).length() > 0);

        // Offline, the tap opens no GIF_SEND loader and the window shows the no-connection text
        // instead.
        AppDriver.setOnline(false);
        second.findViewById(R.id.btn_share).performClick();
        AppDriver.settle(activity);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("GIF_SEND"));
        assertTrue(AppDriver.visibleTexts(activity.getWindow().getDecorView()).contains("Проверьте подключение к интернету"));
    }

    /** A download cut off part way (the storage server drops the connection) is not shared. */
    @Test
    public void cutOffDownloadIsNotShared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Port 0 takes a free port; the socket listens on loopback only, with a backlog of 50.
        try (ServerSocket storage = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // For each connection, the thread reads just the request line. It replies 200 with
            // chunked encoding, announcing a 0x400 chunk, that is 1024 bytes, and writes those
            // 1024 zero bytes. The try then closes the socket with no chunk end, so the client
            // sees a body that stops early.
            Thread dropper = new Thread(() -> {
                while (!storage.isClosed()) {
                    try (Socket client = storage.accept()) {
                        new BufferedReader(new InputStreamReader(client.getInputStream())).readLine();
                        OutputStream out = client.getOutputStream();
                        out.write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n400\r\n".getBytes(StandardCharsets.US_ASCII));
                        out.write(new byte[1024]);
                        out.flush();
                    } catch (IOException closed) {
                        // the test is over
                    }
                }
            });
            dropper.start();
            // The app is launched first so its own config is loaded; that config is then read,
            // redirected and stored back.
            MainActivity activity = AppDriver.launch(null).get();
            Gson gson = new Gson();
            // A round trip through a JsonObject lets the two link fields be replaced without
            // ConfigData setters.
            JsonObject config = gson.toJsonTree(ConfigUtil.getConfigData()).getAsJsonObject();
            String storageUrl = "http://127.0.0.1:" + storage.getLocalPort();
            config.getAsJsonObject("configs").addProperty("cdn_link", storageUrl);
            config.getAsJsonObject("configs").addProperty("storage_link", storageUrl);
            ConfigUtil.setConfigData(gson.fromJson(config, ConfigData.class), app);

            activity.findViewById(R.id.btn_share).performClick();
            // About three seconds of looper time, with real sleeps in between so the download
            // thread can reach the cut-off.
            for (int step = 0; step < 30; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            AppDriver.settle(activity);
            Dialog latest = ShadowDialog.getLatestDialog();
            // Passes unless the latest dialog is a showing share sheet.
            assertFalse(latest != null && latest.isShowing() && latest.findViewById(R.id.social_share) != null);
        }
    }

    /** Taps the card's send button, shares to the messenger and returns the file Uri it was given. */
    private static Uri send(MainActivity activity, View card) throws InterruptedException {
        // Up to 100 steps, each moving the main looper on 100 ms and sleeping 20 ms of real time,
        // until the latest dialog is showing and holds the app list.
        card.findViewById(R.id.btn_share).performClick();
        Dialog sheet = null;
        for (int step = 0; step < 100 && sheet == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Dialog latest = ShadowDialog.getLatestDialog();
            sheet = latest != null && latest.isShowing() && latest.findViewById(R.id.social_share) != null ? latest : null;
        }
        assertNotNull(sheet);
        RecyclerView apps = sheet.findViewById(R.id.social_share);
        apps.getChildAt(0).findViewById(R.id.share_item_image).performClick();
        // Picking an app dismisses the sheet.
        assertFalse(sheet.isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT; the stream Uri is read from
        // that inner intent.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
    }
}
