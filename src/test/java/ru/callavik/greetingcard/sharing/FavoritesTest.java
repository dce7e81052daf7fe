/*
 * Drives MainActivity against a ContentServer started for each test to check favourites end to
 * end. The first test registers a Google account, whose e-mail is the user id for favourites. It
 * then uses answerFavoritesDialog to refuse and then allow the contacts request, adds the first
 * home card, follows the snackbar into favourites, removes the card there and goes back.
 * serverFavourites reads the server's list after each change to confirm it. The second test has no
 * account and checks that adding still opens the explanation dialog while the card's add and
 * delete buttons swap.
 */
package ru.callavik.greetingcard.sharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.callavik.greetingcard.AppDriver.texts;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import ru.callavik.greetingcard.AppDriver;
import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.util.PermissionUtil;
import ru.callavik.greetingcard.stubserver.ContentServer;

/** Favourites from the tab, through the contacts permission, added and removed from a list. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /**
     * Name of the account added in the first test; serverFavourites queries the server with it as
     * userId, so the two must stay equal.
     */
    private static final String EMAIL = "user@example.com";
    /**
     * Shown when favourites open with no cards; its absence after a refusal proves the favourites
     * screen did not open.
     */
    private static final String EMPTY = "В избранном пока пусто";

    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.setOnline(true);
        // The process keeps the cards added or removed so far; each test starts as a fresh one.
        Postcard.favoritePostcards.clear();
        Postcard.modifiedPostcards.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void favouritesTabAsksForContactsThenAddsAndRemovesACard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without this account there is no e-mail; the second test relies on that by not adding
        // one.
        shadowOf(AccountManager.get(app)).addAccount(new Account(EMAIL, "com.google"));
        MainActivity activity = AppDriver.launch(null).get();

        // Refused: the home tab comes back and nothing else opens.
        answerFavoritesDialog(activity, PackageManager.PERMISSION_DENIED);
        // After a refusal the bottom navigation falls back to the home tab.
        assertEquals(R.id.navigation_home, AppDriver.checkedTab(activity));
        assertFalse(texts(activity).contains(EMPTY));

        // Allowed: the (still empty) favourites of the account's e-mail open.
        answerFavoritesDialog(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(R.id.navigation_favorites, AppDriver.checkedTab(activity));
        assertTrue(texts(activity).contains(EMPTY));

        // The card is added from the home tab; the content description of the first postcard_image
        // in the hierarchy is its title, used below to find it on the server and in favourites.
        activity.findViewById(R.id.navigation_home).performClick();
        AppDriver.settle(activity);
        String title = activity.findViewById(R.id.postcard_image).getContentDescription().toString();
        activity.findViewById(R.id.btn_add_fav).performClick();
        AppDriver.settle(activity);
        assertTrue(texts(activity).contains("Открытка добавлена в избранное"));
        // The server reply is the raw body, so this is a substring check for the title.
        assertTrue(serverFavourites().contains(title));

        // Tapping the snackbar itself, found by climbing from its text, opens the favourites tab
        // showing the card just added.
        snackbar(activity).performClick();
        AppDriver.settle(activity);
        assertEquals(R.id.navigation_favorites, AppDriver.checkedTab(activity));
        assertEquals(title, activity.findViewById(R.id.postcard_image).getContentDescription().toString());

        // Removing from the favourites screen shows the removal text and the empty state, and the
        // server's list no longer holds the title.
        activity.findViewById(R.id.btn_del_fav).performClick();
        AppDriver.settle(activity);
        List<String> shown = texts(activity);
        assertTrue(shown.contains("Открытка удалена из избранного"));
        assertTrue(shown.contains(EMPTY));
        assertFalse(serverFavourites().contains(title));

        // Back leaves favourites; the first card found is again the one that was added and
        // removed.
        AppDriver.back(activity);
        assertEquals(title, activity.findViewById(R.id.postcard_image).getContentDescription().toString());
        assertTrue(texts(activity).contains("В избранное"));
    }

    /** Without an e-mail, adding a card asks through the explanation and shows the card as added. */
    @Test
    public void addWithoutEmailAsksAndTheCardShowsItAdded() {
        // No account was added, so the app has no e-mail for this run.
        MainActivity activity = AppDriver.launch(null).get();
        activity.findViewById(R.id.btn_add_fav).performClick();
        AppDriver.settle(activity);
        // The explanation dialog, tagged FAVORITES, is open, yet the card already shows the added
        // state: add hidden, delete visible.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("FAVORITES"));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_add_fav).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_del_fav).getVisibility());

        // Deleting swaps the two buttons back.
        activity.findViewById(R.id.btn_del_fav).performClick();
        AppDriver.settle(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_add_fav).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_del_fav).getVisibility());
    }

    /** Taps the favourites tab, OK in its explanation, and answers the contacts request as the user. */
    private static void answerFavoritesDialog(MainActivity activity, int answer) {
        // Each call starts from the tab tap, so the dialog must appear again on every call,
        // whatever the previous answer was.
        activity.findViewById(R.id.navigation_favorites).performClick();
        AppDriver.settle(activity);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FAVORITES");
        assertNotNull(dialog);
        dialog.getDialog().findViewById(R.id.favorites_dialog_positive).performClick();
        AppDriver.settle(activity);
        // The activity's last permission request; its first entry must be READ_CONTACTS.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_CONTACTS, asked[0]);
        // The shadow's grant or deny makes later permission checks agree with the answer passed to
        // the callback below.
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(asked);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(asked);
        }
        // The callback is invoked directly with RC_CONTACTS, so the activity takes its contacts
        // branch with the given answer.
        activity.onRequestPermissionsResult(PermissionUtil.RC_CONTACTS, asked, new int[]{answer});
        AppDriver.settle(activity);
    }

    private static View snackbar(MainActivity activity) {
        // Climbs from the snackbar's text view up its parents until the SnackbarLayout is reached;
        // if no ancestor is one, the climb ends in an exception.
        View view = activity.findViewById(R.id.txt_added_to_favorite);
        while (!(view instanceof Snackbar.SnackbarLayout)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String serverFavourites() throws Exception {
        // The URL is the app's base_url resource plus the favourites path and the test e-mail; the
        // whole body is read as UTF-8 and the stream is closed by the try.
        String base = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        try (InputStream in = new URL(base + "postcards/favorite/android?userId=" + EMAIL).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
