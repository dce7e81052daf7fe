/*
 * Tests the first send of a postcard, with no storage access granted yet. The share button opens
 * SharePopupDialog; its positive button requests READ_EXTERNAL_STORAGE, which the test grants and
 * delivers with RC_STORAGE. The test then steps the main looper, recording the GIF_SEND loader's
 * progress until the share sheet appears. Finally it ticks the caption box, sends to the first
 * app, and checks the chooser intent, the provider Uri and that the provider's bytes match the
 * server's image.
 */
package ru.callavik.greetingcard.sharing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.TreeSet;

import ru.callavik.greetingcard.AppDriver;
import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.screens.share.SharePopupDialog;
import ru.callavik.greetingcard.stubserver.ContentServer;
import ru.callavik.greetingcard.util.PermissionUtil;

/** A postcard sent to an installed messenger, with the storage permission and the GIF loader. */
@RunWith(RobolectricTestRunner.class)
public class SendPostcardTest {

    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.setOnline(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sendButtonAsksForStorageLoadsThePostcardAndSharesItToTheChosenMessenger() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Installed in this order; the sheet is expected to list WhatsApp first and Telegram
        // second.
        install(app, "com.whatsapp");
        install(app, "org.telegram.messenger");
        MainActivity activity = AppDriver.launch(null).get();

        // Unlike GifSendTest, storage is not granted beforehand, so the explanation comes first.
        activity.findViewById(R.id.btn_share).performClick();
        AppDriver.settle(activity);
        DialogFragment explainer = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SharePopupDialog.TAG);
        assertEquals(Arrays.asList("Чтобы отправить открытку, разрешите приложению доступ к файлам.", "Далее"),
                AppDriver.visibleTexts(explainer.getDialog().getWindow().getDecorView()));
        explainer.getDialog().findViewById(R.id.share_dialog_positive).performClick();
        // The positive button alone triggers the request, which must be for storage only.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, asked);
        shadowOf(app).grantPermissions(asked);
        // The result is delivered by hand with RC_STORAGE, after the grant, so the download
        // starts.
        activity.onRequestPermissionsResult(PermissionUtil.RC_STORAGE, asked,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // The loader dialog fills its bar while the card downloads, then gives way to the share sheet.
        TreeSet<Integer> progress = new TreeSet<>();
        // A TreeSet holds each distinct progress value once, in order; for example, seeing 0, 40,
        // 40 and 100 gives size 3 and last 100, which passes, while only 100 fails.
        Dialog sheet = null;
        for (int step = 0; step < 100 && sheet == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            DialogFragment loader = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("GIF_SEND");
            // The loader may not exist yet or may already be gone, so its bar is only read while
            // its dialog is showing.
            if (loader != null && loader.getDialog() != null && loader.getDialog().isShowing()) {
                progress.add(((ProgressBar) loader.getDialog().findViewById(R.id.gif_send_progress)).getProgress());
            }
            Dialog latest = ShadowDialog.getLatestDialog();
            sheet = latest != null && latest.isShowing() && latest.findViewById(R.id.social_share) != null ? latest : null;
        }
        assertNotNull(sheet);
        // On failure the message lists the values seen.
        assertTrue(progress.toString(), progress.size() >= 3 && progress.last() == 100);
        AppDriver.settle(activity);
        assertEquals(Arrays.asList("WhatsApp", "Telegram", "Другие", "Добавить подпись к открытке"),
                AppDriver.visibleTexts(sheet.getWindow().getDecorView()));

        CheckBox addText = sheet.findViewById(R.id.checkbox);
        assertFalse(addText.isChecked()); // served config: ticked by default only from the 5th start
        // Tapping the container, not the box itself, toggles the box.
        sheet.findViewById(R.id.check_box_container).performClick();
        assertTrue(addText.isChecked());
        RecyclerView apps = sheet.findViewById(R.id.social_share);
        // The first entry is WhatsApp, the first installed.
        apps.getChildAt(0).findViewById(R.id.share_item_image).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("Открытка для тебя!", send.getStringExtra(Intent.EXTRA_TEXT));
        // The read-grant flag lets the receiving app open the provider Uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is exposed through the app's FileProvider authority.
        assertEquals("ru.callavik.greetingcard.fileprovider", stream.getAuthority());
        assertFalse(sheet.isShowing());

        // What the messenger reads through the provider is the image the server holds.
        String image = stream.getLastPathSegment().substring("sharePostcard".length());
        // (Left open: closing a provider stream trips Robolectric's descriptor shadow on Java 17.)
        InputStream shared = app.getContentResolver().openInputStream(stream);
        // The image name is the last path segment after its sharePostcard prefix; the bytes served
        // under posts/big/ for that name must equal those read through the provider.
        try (InputStream served = new URL(app.getString(R.string.base_url) + "posts/big/" + image).openStream()) {
            byte[] bytes = shared.readAllBytes();
            assertTrue(bytes.length > 0);
            assertArrayEquals(served.readAllBytes(), bytes);
        }
    }

    /**
     * Registers a bare package so the share sheet counts the app as installed.
     */
    private static void install(Application app, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
