/*
 * Robolectric tests of the author upload form, opened from the categories tab against a stub
 * server that records uploads. setUp registers MediaProvider for the media store authority. Its
 * rows come from the static MEDIA map, which image() fills with real files of exact sizes, so each
 * picked content URI resolves to a path and size the app can read. pickFromPicker answers the
 * app's pick request with those URIs as ClipData. type() fills the fields. uploadShowing() taps
 * upload and collects the inline error texts plus the latest toast. openUpload must run first
 * because every helper reads the activity field.
 */
package ru.callavik.greetingcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.screens.share.SharePopupDialog;
import ru.callavik.greetingcard.stubserver.ContentServer;
import ru.callavik.greetingcard.util.PermissionUtil;

/** An author uploads postcards from the categories menu, and the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    /** What the media store holds: content URI → file path (its _data column). */
    private static final Map<Uri, String> MEDIA = new HashMap<>();
    /**
     * Storage permission the app asks for before it opens the gallery picker.
     */
    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    /**
     * Inline form messages. uploadShowing keeps only these three out of all the visible text.
     */
    private static final String WRONG_NAME = "Введите имя (не короче 2 символов)";
    private static final String WRONG_EMAIL = "Введите правильный e-mail";
    private static final String NO_FILES = "Добавьте хотя бы одну открытку";

    private ContentServer server;
    private ActivityController<MainActivity> app;
    /**
     * Set by openUpload; grid, type, shown and pickFromPicker all read it.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.setOnline(true);
        // Content resolver queries to the media store authority now reach MediaProvider, which
        // answers from MEDIA.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        // Null when a test failed before openUpload ran.
        if (app != null) {
            app.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void authorUploadsPickedImages() throws Exception {
        openUpload();
        tapAddTile();
        // A dialog comes first; its positive button is what leads to the permission request.
        activity.getSupportFragmentManager().findFragmentByTag(SharePopupDialog.TAG).getView()
                .findViewById(R.id.share_dialog_positive).performClick();
        assertEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        // The grant is delivered by hand with the app's storage request code. After it, the app
        // starts the pick intent that pickFromPicker answers.
        activity.onRequestPermissionsResult(PermissionUtil.RC_STORAGE, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Two files of 2000 and 3000 bytes, which must reach the server with exactly those sizes.
        pickFromPicker(image("card1.png", 2000), image("card2.jpg", 3000));
        type("Анна", "anna@example.com");
        activity.findViewById(R.id.btn_upload).performClick();
        AppDriver.settle(activity);

        assertEquals(List.of(new ContentServer.Upload("Анна", "anna@example.com", List.of(
                new ContentServer.UploadedFile("files[]", "card1.png", "image/*", 2000),
                new ContentServer.UploadedFile("files[]", "card2.jpg", "image/*", 3000)))), server.uploads());
        assertEquals("Открытки отправлены. Спасибо!", ShadowToast.getTextOfLatestToast());
        // After a successful upload the categories menu is back on screen.
        assertTrue(shown().contains("Категории открыток"));
    }

    /** Name, e-mail, the list's size, each file's type and size: each check stops the upload with its message. */
    @Test
    public void eachCheckShowsItsMessage() throws Exception {
        // Storage is granted up front, so tapping the add tile below leads straight to the picker
        // with no permission step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        openUpload();
        // Empty form: the name check is the first to fail, so only its message shows.
        assertEquals(List.of(WRONG_NAME), uploadShowing());
        type("А", "anna@example.com");
        assertEquals(List.of(WRONG_NAME), uploadShowing());
        // An e-mail with no dot in its domain part is rejected.
        type("Анна", "anna@example");
        assertEquals(List.of(WRONG_EMAIL), uploadShowing());
        type("Анна", "anna@example.com");
        assertEquals(List.of(NO_FILES), uploadShowing());

        // Eleven picks: eight valid cards, then three that exercise the size and type checks.
        Uri[] picked = new Uri[11];
        for (int i = 0; i < 8; i++) {
            picked[i] = image("card" + i + ".png", 1000);
        }
        // 10000 × 1024 + 1023 = 10,241,023 bytes. No message names this file, so it passes the
        // size check, while big.png at 10001 × 1024 = 10,241,024 bytes fails it.
        picked[8] = image("edge.jpg", 10000 * 1024 + 1023);
        picked[9] = image("notes.txt", 100);
        picked[10] = image("big.png", 10001 * 1024);
        tapAddTile();
        pickFromPicker(picked);
        // Eleven cards exceed the limit of ten, and this check comes before the per-file checks.
        assertEquals(List.of("Можно загрузить не больше 10 открыток"), uploadShowing());
        // Removes one card, leaving ten, so the count check passes and the file checks are
        // reached.
        deleteAt(1);
        // File problems come as toasts, and the first failing file is the one reported.
        assertEquals(List.of("notes.txt не картинка (png, jpg, jpeg, gif)"), uploadShowing());
        // With the add tile at position 0 and the picked order kept, position 9 now holds
        // notes.txt. Removing it lets the size check report big.png.
        deleteAt(9);
        assertEquals(List.of("big.png больше 10 МБ"), uploadShowing());
        // No failed check sent anything to the server.
        assertTrue(server.uploads().isEmpty());
    }

    /** Offline, the upload button shows the no-connection state; Reload brings the form back once online. */
    @Test
    public void offlineUploadWaitsForReload() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        openUpload();
        tapAddTile();
        pickFromPicker(image("card1.png", 2000));
        type("Анна", "anna@example.com");
        // The connection drops only after the form is filled, so the upload itself is what meets
        // the offline state.
        AppDriver.setOnline(false);
        activity.findViewById(R.id.btn_upload).performClick();
        AppDriver.settle(activity);
        assertTrue(shown().contains("Проверьте подключение к интернету"));
        assertTrue(server.uploads().isEmpty());

        AppDriver.setOnline(true);
        // Reload must bring back the same form: the upload that follows succeeds without picking
        // or typing again.
        activity.findViewById(R.id.reload_btn).performClick();
        AppDriver.settle(activity);
        assertFalse(shown().contains("Проверьте подключение к интернету"));
        activity.findViewById(R.id.btn_upload).performClick();
        AppDriver.settle(activity);
        assertEquals(1, server.uploads().size());
    }

    private void openUpload() {
        app = AppDriver.launch(null);
        activity = app.get();
        // The categories tab first, then its upload row, with a settle after each so the next view
        // exists.
        activity.findViewById(R.id.navigation_categories).performClick();
        AppDriver.settle(activity);
        activity.findViewById(R.id.upload_layout).performClick();
        AppDriver.settle(activity);
    }

    private RecyclerView grid() {
        return activity.findViewById(R.id.rec_author_postcards);
    }

    private void tapAddTile() {
        // Position 0 is the add tile. Its view holder exists only after layout, which the
        // preceding settle calls provide.
        grid().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.postcard_image).performClick();
        AppDriver.settle(activity);
    }

    private void deleteAt(int position) {
        grid().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.delete_postcard).performClick();
        AppDriver.settle(activity);
    }

    /** The gallery answers the app's pick request with the chosen images' content URIs. */
    private void pickFromPicker(Uri... uris) {
        // The app's most recent startActivityForResult, which must be a gallery pick.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The first URI opens the ClipData with an empty label and the rest are appended, so at
        // least one URI must be passed.
        ClipData clip = ClipData.newRawUri("", uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // Delivers RESULT_OK with the clip to the app as the picker's reply.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, data);
        AppDriver.settle(activity);
    }

    private void type(String name, String email) {
        ((EditText) activity.findViewById(R.id.edit_name)).setText(name);
        ((EditText) activity.findViewById(R.id.edit_email)).setText(email);
    }

    /** Taps upload; returns the form's messages then shown and the toast it raised. */
    private List<String> uploadShowing() {
        // Clears toasts from earlier steps so a stale one is not reported as this tap's result.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_upload).performClick();
        // Copied because retainAll would otherwise change the list shown() returns.
        List<String> messages = new ArrayList<>(shown());
        messages.retainAll(List.of(WRONG_NAME, WRONG_EMAIL, NO_FILES));
        if (ShadowToast.getTextOfLatestToast() != null) {
            messages.add(ShadowToast.getTextOfLatestToast());
        }
        return messages;
    }

    private List<String> shown() {
        return AppDriver.visibleTexts(activity.getWindow().getDecorView());
    }

    /** A real file of the given size in shared storage, listed in the media store. */
    private static Uri image(String name, int bytes) throws Exception {
        // setLength makes the file exactly the requested number of bytes, which the size checks
        // read.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        // The row id is the map's size plus one, so ids run 1, 2, 3 and so on. The first image
        // gets id 1 under the external images URI.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(MEDIA.size() + 1));
        MEDIA.put(uri, file.getPath());
        return uri;
    }

    /** The media store's provider as the picked URIs reach it: each row's _data names its file. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Only query matters here; the other overrides return inert values.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A single _data column. An unknown URI yields an empty cursor rather than an error.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            if (MEDIA.containsKey(uri)) {
                cursor.addRow(new Object[]{MEDIA.get(uri)});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
