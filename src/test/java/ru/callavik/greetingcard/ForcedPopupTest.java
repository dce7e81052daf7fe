/*
 * Checks the forced popup. The server's forcedPopup entry is switched on before launch, and the
 * test finds the DialogFragment tagged "FORCED". It compares that dialog's image with the file the
 * server serves, then clicks the image. The dialog must then be gone and the linked holiday screen
 * on top.
 */
package ru.callavik.greetingcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;

import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.stubserver.ContentServer;

/** The config's forced_popup shows its image; a tap opens its link. */
@RunWith(RobolectricTestRunner.class)
public class ForcedPopupTest {

    private ContentServer server;
    /**
     * A field, so that tearDown can pause, stop and destroy the activity the test launched.
     */
    private ActivityController<MainActivity> app;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.setOnline(true);
    }

    @After
    public void tearDown() {
        app.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void imageTapOpensItsLink() throws Exception {
        // Set before launch, since the popup comes from the config the app loads at start.
        server.data().getAsJsonObject("forcedPopup").addProperty("show", 1);
        app = AppDriver.launch(null);
        DialogFragment forced = (DialogFragment) app.get().getSupportFragmentManager().findFragmentByTag("FORCED");
        assertNotNull(forced);
        ImageView image = forced.getView().findViewById(R.id.forced_popup_image);
        // Only the centre pixel is compared, so the shown bitmap need not match the served file's
        // size.
        assertEquals(centre(served("card-1.jpg")), centre(((BitmapDrawable) image.getDrawable()).getBitmap()));

        image.performClick();
        AppDriver.settle(app.get());
        assertNull(app.get().getSupportFragmentManager().findFragmentByTag("FORCED"));
        assertEquals("prazdniki/novyj-god", AppDriver.topSlug(app.get()));
    }

    private Bitmap served(String name) throws Exception {
        // Fetches the image straight from the server, outside the app, from base_url plus
        // "posts/big/".
        try (InputStream in = new URL(app.get().getString(R.string.base_url) + "posts/big/" + name).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static int centre(Bitmap bitmap) {
        // Integer division picks the middle pixel: for a 5x3 bitmap, pixel (2, 1).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
