package ru.callavik.greetingcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.stubserver.ContentServer;

/** Job 22: back through the back stack with the tab re-checked, and press twice to exit. */
@RunWith(RobolectricTestRunner.class)
public class BackNavigationTest {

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
            tap(activity, activity.findViewById(R.id.navigation_holidays));
            tap(activity, withText(activity.findViewById(R.id.fragment_container), "Новый год"));
            assertEquals("prazdniki/novyj-god", topSlug(activity));

            back(activity);
            assertEquals("prazdniki", topSlug(activity));
            assertEquals(R.id.navigation_holidays, checkedTab(activity));

            back(activity);
            assertEquals("home", topSlug(activity));
            assertEquals(R.id.navigation_home, checkedTab(activity));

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
            app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://postcards.example/pozhelaniya/lyubov")));
            AppDriver.settle(activity);
            assertEquals(R.id.navigation_categories, checkedTab(activity));

            back(activity);
            assertEquals("home", topSlug(activity));
            assertEquals(R.id.navigation_home, checkedTab(activity));
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void termsScreenBackWarnsAndTheWarningLapsesAfterTwoSeconds() {
        server.data().getAsJsonObject("configs").addProperty("terms_start_page", true);
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            MainActivity activity = app.get();
            press(activity);
            assertEquals("terms", topSlug(activity));
            assertEquals(PRESS_AGAIN, ShadowToast.getTextOfLatestToast());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            press(activity);
            assertEquals(2, ShadowToast.shownToastCount());
            assertFalse(activity.isFinishing());
            press(activity);
            assertTrue(activity.isFinishing());
        }
    }

    private static void tap(MainActivity activity, View view) {
        view.performClick();
        AppDriver.settle(activity);
    }

    private static void back(MainActivity activity) {
        activity.onBackPressed();
        AppDriver.settle(activity);
    }

    /** A press with no time passing after it, as quick presses are. */
    private static void press(MainActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The clickable view holding the shown text (the row or chip a user taps). */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            View view = root;
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int checkedTab(MainActivity activity) {
        return ((BottomNavigationView) activity.findViewById(R.id.navigation)).getSelectedItemId();
    }

    private static String topSlug(MainActivity activity) {
        BaseFragment top = (BaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return top == null ? null : top.getFullSlug();
    }
}
