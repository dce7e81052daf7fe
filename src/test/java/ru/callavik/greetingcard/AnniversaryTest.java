/*
 * Robolectric test of the categories screen against a ContentServer, run on a fixed 360x640 dp
 * xhdpi screen. setUp starts the server on the port of R.string.base_url and reports the device
 * online. The test then launches the app, opens the categories tab and taps through the
 * anniversary row to one chip's postcards.
 */
package ru.callavik.greetingcard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.callavik.greetingcard.AppDriver.tap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.stubserver.ContentServer;

/** The anniversaries of the categories menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AnniversaryTest {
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
    public void anniversaryRowShowsChipsAndAChipOpensItsPostcards() {
        // The controller is closed when the block ends, even when an assertion fails first.
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            MainActivity activity = app.get();
            // performClick does not settle the app, unlike tap, so settle runs next.
            activity.findViewById(R.id.navigation_categories).performClick();
            AppDriver.settle(activity);
            // tap throws AssertionError when no shown TextView has exactly this text.
            tap(activity, "Юбилей");
            List<String> shown = AppDriver.visibleTexts(activity.getWindow().getDecorView());
            // containsAll ignores order and any further texts, so the row may show more chips than
            // these three.
            assertTrue(shown.containsAll(Arrays.asList("Юбилеи", "20 лет", "50 лет", "80 лет")));

            tap(activity, "50 лет");
            shown = AppDriver.visibleTexts(activity.getWindow().getDecorView());
            assertTrue(shown.containsAll(Arrays.asList("50 лет", "Отправить")));
            // Only the chosen chip's postcards remain, so a sibling chip's label must be gone.
            assertFalse(shown.contains("20 лет"));
        }
    }
}
