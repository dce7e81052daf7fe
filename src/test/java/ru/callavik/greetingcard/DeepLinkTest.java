/*
 * Checks where links land. A link arrives either as the launch intent's data or through open,
 * which hands it to the running activity. Each case then asserts the top fragment's slug, the
 * checked tab, the shown texts or the back stack depth. The links vary in path, query, fragment,
 * percent-encoding and depth.
 */
package ru.callavik.greetingcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.callavik.greetingcard.AppDriver.texts;

import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.stubserver.ContentServer;

/** Links open the screen DeepLinkHandler routes them to. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /**
     * Every link here is SITE plus a path, so the cases differ only in what follows the host.
     */
    private static final String SITE = "https://postcards.example";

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
    public void linkOpensItsScreen() {
        // A query on the launch link still opens the name-day screen with its names shown.
        try (ActivityController<MainActivity> app = AppDriver.launch(SITE + "/den-angela?utm_source=mail")) {
            MainActivity activity = app.get();
            assertTrue(texts(activity).containsAll(List.of("Именины", "Анна")));
        }
    }

    @Test
    public void eachKindOfLinkOpensItsScreen() {
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            MainActivity activity = app.get();

            // A "#top" fragment still opens the anniversary screen.
            open(app, "/yubiley#top");
            assertEquals("yubiley", AppDriver.topSlug(activity));
            int depth = activity.getSupportFragmentManager().getBackStackEntryCount();
            // Opening the same screen again must leave the back stack depth unchanged rather than
            // stack a copy.
            open(app, "/yubiley");
            assertEquals(depth, activity.getSupportFragmentManager().getBackStackEntryCount());

            open(app, "/app");
            assertEquals("home", AppDriver.topSlug(activity));
            // The texts list's toString joins the texts, so this needs some shown text holding the
            // agreement title followed by a newline.
            open(app, "/rules%20x");
            assertTrue(texts(activity).toString().contains("Пользовательское соглашение\n"));
            // The bare site, with no path, opens home.
            open(app, "");
            assertEquals("home", AppDriver.topSlug(activity));
            open(app, "/privacy-policy/android");
            assertEquals("privacy_policy", AppDriver.topSlug(activity));
            // An unrouted path with a query opens home, not the error page.
            open(app, "/cards?from=push");
            assertEquals("home", AppDriver.topSlug(activity));

            open(app, "/prazdniki");
            assertEquals("prazdniki", AppDriver.topSlug(activity));
            assertEquals(R.id.navigation_holidays, AppDriver.checkedTab(activity));
            // A month path filters the holidays: January's holiday is shown, a March one is not.
            open(app, "/prazdniki/january");
            assertTrue(texts(activity).contains("Новый год"));
            assertFalse(texts(activity).contains("8 Марта"));

            open(app, "/den-rozhdeniya-imena");
            assertTrue(texts(activity).containsAll(List.of("День рождения по именам", "Андрей")));

            open(app, "/pozhelaniya/lyubov");
            assertEquals("pozhelaniya/lyubov", AppDriver.topSlug(activity));
            assertEquals(R.id.navigation_categories, AppDriver.checkedTab(activity));
            assertTrue(texts(activity).contains("Любовь"));

            open(app, "/prazdniki/8-marta");
            assertEquals("prazdniki/8-marta", AppDriver.topSlug(activity));
            assertEquals(R.id.navigation_holidays, AppDriver.checkedTab(activity));

            // A path under prazdniki that names no category opens the 404 error page.
            open(app, "/prazdniki/marta");
            assertEquals("errorPage", AppDriver.topSlug(activity));
            assertTrue(texts(activity).contains("Ошибка 404"));

            // A postcard path under a category opens that category's screen, with the holidays tab
            // checked.
            open(app, "/prazdniki/8-marta/otkrytka-1");
            assertEquals("prazdniki/8-marta", AppDriver.topSlug(activity));
            assertEquals(R.id.navigation_holidays, AppDriver.checkedTab(activity));
        }
    }

    /** A link tapped while the app runs: the single-top activity gets it through onNewIntent. */
    private static void open(ActivityController<MainActivity> app, String path) {
        // Unlike AppDriver.launch with a link, this intent sets no package.
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(SITE + path)));
        AppDriver.settle(app.get());
    }
}
