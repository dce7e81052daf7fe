/*
 * Checks when the rating prompt appears and what each of its answers stores, by launching
 * MainActivity repeatedly against the content server and reading the cardapp SharedPreferences
 * that hold the counters. One activity controller lives at a time in the app field: launch
 * replaces it and close destroys it, so each launch is a fresh app enter. Time is moved by
 * rewriting the stored prompt date rather than the clock, and assertPutOff reads back the date,
 * expected enters and later-click counters after each answer.
 */
package ru.callavik.greetingcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.screens.rating.RateDialog;
import ru.callavik.greetingcard.stubserver.ContentServer;

/** The rating prompt after enough app enters, sent postcards and days; its three answers. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    /**
     * One day in milliseconds, 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private ContentServer server;
    private ActivityController<MainActivity> app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.setOnline(true);
        // Mode 0 is MODE_PRIVATE; the counters the assertions read live under keys in this file.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cardapp", 0);
    }

    @After
    public void tearDown() {
        close();
        server.stop();
    }

    @Test
    public void shownAfterThreeEntersTwoSendsAndThreeDays() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // First enter: no prompt yet.
        assertNull(launch());
        close();
        // Moves the stored date three days back, so the day condition is met by the launches that
        // follow.
        daysPass(3);
        assertNull(launch());
        close();
        // Another enter; the two sends made in it bring the send count to two.
        assertNull(launch());
        sendPostcard();
        sendPostcard();
        close();

        // The next launch, with the enter, send and day conditions all behind it, shows the
        // prompt.
        DialogFragment rate = launch();
        assertNotNull(rate);
        assertTrue(AppDriver.visibleTexts(rate.getView()).containsAll(List.of(
                "Нравятся наши открытки? Оцените приложение — это очень нам поможет!", "Оценить", "Написать отзыв")));
        rate.getView().findViewById(R.id.rate_dialog_positive).performClick();
        AppDriver.settle(app.get());
        // Rate opens the market link when no other handler is set up.
        assertEquals("market://details?id=ru.callavik.greetingcard",
                shadowOf(app.get()).getNextStartedActivity().getDataString());
        assertNull(app.get().getSupportFragmentManager().findFragmentByTag(RateDialog.TAG));
        close();
        // Thirty days later the prompt still stays away after a rating.
        daysPass(30);
        assertNull(launch());
    }

    /** Later puts the prompt off 3, 6, then 9 days (3, 3, then 5 more enters); back counts as later;
     *  feedback mails support, puts it off 10 days and starts the steps again; rate falls back to the web store. */
    @Test
    public void answersPutThePromptOff() {
        // Seeds the counters so the prompt shows on this launch: three enters, two sends and a
        // date one day past.
        prefs.edit().putInt("actual_app_enters", 3).putInt("actual_send_postcards", 2)
                .putLong("app_rate_popup_date_key", System.currentTimeMillis() - DAY).commit();
        DialogFragment rate = launch();
        assertNotNull(rate);
        // Read after launch, so the expectations below are relative to the count that launch left.
        int enters = prefs.getInt("actual_app_enters", 0);

        tap(rate, R.id.rate_dialog_later);
        // First later: 3 days and 3 more enters, with one click recorded.
        assertPutOff(3, enters + 3, 1);
        tap(show(), R.id.rate_dialog_later);
        assertPutOff(6, enters + 3, 2);
        tap(show(), R.id.rate_dialog_later);
        // Third later: 9 days and 5 more enters; the click count stays at 2.
        assertPutOff(9, enters + 5, 2);

        tap(show(), R.id.rate_dialog_negative);
        // Feedback puts the prompt off 10 days and resets the later clicks to 0.
        assertPutOff(10, enters + 3, 0);
        // The feedback mail goes through a chooser wrapping a mailto intent.
        Intent chooser = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("mailto:support%40mail.example?subject=App%20feedback",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        // Back on the dialog counts as a first later: 3 days, 3 enters, one click.
        show().getDialog().onBackPressed();
        AppDriver.settle(app.get());
        assertPutOff(3, enters + 3, 1);

        // With activity checks on, a start needs an activity that resolves it; the added browser
        // takes only https views, so the market link has no handler and the web store link is
        // started instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(app.get().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.get().getPackageManager()).addIntentFilterForActivity(browser, web);
        tap(show(), R.id.rate_dialog_positive);
        assertEquals("https://play.google.com/store/apps/details?id=ru.callavik.greetingcard",
                shadowOf(app.get()).getNextStartedActivity().getDataString());
        // A rating is recorded in the android_rate_rated flag.
        assertTrue(prefs.getBoolean("android_rate_rated", false));
    }

    /** Starts the app from the launcher; returns the rating prompt when it is shown. */
    private DialogFragment launch() {
        // Each call creates a new controller; the previous one must be closed first or it stays
        // running.
        app = AppDriver.launch(null);
        return (DialogFragment) app.get().getSupportFragmentManager().findFragmentByTag(RateDialog.TAG);
    }

    private void close() {
        if (app != null) {
            // Runs the activity down its lifecycle so the next launch starts anew; nulling the
            // field makes a second call do nothing.
            app.pause().stop().destroy();
            app = null;
        }
    }

    /** The clock moves on: the prompt's stored date comes that many days nearer. */
    private void daysPass(int days) {
        // Subtracts the days plus one more minute; for 3 days that is 259,200,000 + 60,000 ms.
        prefs.edit().putLong("app_rate_popup_date_key",
                prefs.getLong("app_rate_popup_date_key", 0) - days * DAY - 60000).commit();
    }

    /** Taps "send" on the first postcard of the home feed, then closes the share sheet once it shows. */
    private void sendPostcard() {
        RecyclerView feed = app.get().findViewById(R.id.postcard_list_recycler);
        feed.getChildAt(0).findViewById(R.id.btn_share).performClick();
        // Settles up to ten times, stopping early once the share sheet is the latest dialog.
        for (int i = 0; i < 10 && !(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog); i++) {
            AppDriver.settle(app.get());
        }
        // Closes the share sheet, or whichever dialog was latest if ten rounds passed without it.
        ShadowDialog.getLatestDialog().onBackPressed();
        AppDriver.settle(app.get());
    }

    private DialogFragment show() {
        // Pending fragment transactions run first so an earlier dialog's removal is done before
        // another is shown.
        app.get().getSupportFragmentManager().executePendingTransactions();
        RateDialog.newInstance().show(app.get().getSupportFragmentManager(), RateDialog.TAG);
        AppDriver.settle(app.get());
        return RateDialog.newInstance();
    }

    private void tap(DialogFragment dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        AppDriver.settle(app.get());
    }

    private void assertPutOff(int days, int expectedEnters, int laterClicks) {
        // How far ahead of now the stored date lies; it must be within a minute of the given days,
        // e.g. 6 days is 518,400,000 ms.
        long off = prefs.getLong("app_rate_popup_date_key", 0) - System.currentTimeMillis();
        assertTrue("put off " + off, Math.abs(off - days * DAY) < 60000);
        assertEquals(expectedEnters, prefs.getInt("expected_app_enters", 0));
        assertEquals(laterClicks, prefs.getInt("later_button_clicked", 0));
        // Each answer also dismisses the prompt.
        assertNull(app.get().getSupportFragmentManager().findFragmentByTag(RateDialog.TAG));
    }
}
