/*
 * Drives back presses in MainActivity under Robolectric. Each test launches the app against a
 * ContentServer and moves forward by taps or a link intent. It then presses back and checks the
 * top fragment's slug, the checked bottom tab, the exit toast and whether the activity is
 * finishing. press only runs work that is already due, so two presses count as quick ones unless
 * the test moves the clock itself.
 */
package ru.callavik.greetingcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.stubserver.ContentServer;

/** Back through the back stack with the tab re-checked, and press twice to exit. */
@RunWith(RobolectricTestRunner.class)
public class BackNavigationTest {

    /**
     * The exact toast text that a first back press on a root screen must show.
     */
    private static final String PRESS_AGAIN = "Нажмите ещё раз, чтобы выйти";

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
    public void backWalksTheStackReCheckingTabsToHomeThenTwoPressesExit() {
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            MainActivity activity = app.get();
            // Passing R.id.navigation and then fragment_container limits each text search to that
            // view, so the same text elsewhere is not matched.
            AppDriver.tap(activity, activity.findViewById(R.id.navigation), "Праздники");
            AppDriver.tap(activity, activity.findViewById(R.id.fragment_container), "Новый год");
            // The slug holds the parent's path, so one back press should return to "prazdniki".
            assertEquals("prazdniki/novyj-god", AppDriver.topSlug(activity));

            AppDriver.back(activity);
            assertEquals("prazdniki", AppDriver.topSlug(activity));
            assertEquals(R.id.navigation_holidays, AppDriver.checkedTab(activity));

            AppDriver.back(activity);
            assertEquals("home", AppDriver.topSlug(activity));
            assertEquals(R.id.navigation_home, AppDriver.checkedTab(activity));

            // press rather than AppDriver.back, because back's settle moves the clock on by at
            // least a second, while this pair must count as quick.
            press(activity);
            assertEquals(PRESS_AGAIN, ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            press(activity);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void backFromACategoryListOverHomeReChecksTheHomeTab() {
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            MainActivity activity = app.get();
            // The link reaches the running activity, so the categories screen stacks over home and
            // its tab is checked.
            app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://postcards.example/pozhelaniya/lyubov")));
            AppDriver.settle(activity);
            assertEquals(R.id.navigation_categories, AppDriver.checkedTab(activity));

            AppDriver.back(activity);
            assertEquals("home", AppDriver.topSlug(activity));
            assertEquals(R.id.navigation_home, AppDriver.checkedTab(activity));
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void termsScreenBackWarnsAndTheWarningLapsesAfterTwoSeconds() {
        // The server's data is changed before launch, so the config the app loads asks for the
        // terms screen first.
        server.data().getAsJsonObject("configs").addProperty("terms_start_page", true);
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            MainActivity activity = app.get();
            press(activity);
            assertEquals("terms", AppDriver.topSlug(activity));
            assertEquals(PRESS_AGAIN, ShadowToast.getTextOfLatestToast());
            // Moves the clock 2.1 s, past the two-second window, so the next press shows a second
            // toast instead of exiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            press(activity);
            assertEquals(2, ShadowToast.shownToastCount());
            assertFalse(activity.isFinishing());
            press(activity);
            assertTrue(activity.isFinishing());
        }
    }

    /** A press with no time passing after it, as quick presses are. */
    private static void press(MainActivity activity) {
        activity.onBackPressed();
        // idle runs only tasks due now; no time passes.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
