/*
 * Robolectric tests of the update popup, each run against a stub content server that AppDriver
 * starts, with the network switched on. Before a launch, tests edit the server's JSON data to
 * switch config flags or change the store's version entry. launch() then starts MainActivity and
 * looks up the fragment tagged "UPDATE". The app field holds the one open activity, and close()
 * must run before the next launch. check() runs the version verifier on its own. daysPass() moves
 * the stored popup date back so days seem to pass without any waiting.
 */
package ru.callavik.greetingcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.stubserver.ContentServer;
import ru.callavik.greetingcard.util.network.AppVersionVerifier;

/** With the config's show_update_popup on and a newer version in the store, the UPDATE popup. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePopupTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 = 86,400, then × 1000L gives 86,400,000 as a long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * Used both as the key under the server's "store" object and in the store URI the update
     * button must open.
     */
    private static final String PACKAGE = "ru.callavik.greetingcard";

    private ContentServer server;
    /**
     * Controller of the activity now open, or null; close() relies on the null to skip a second
     * teardown.
     */
    private ActivityController<MainActivity> app;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.setOnline(true);
    }

    @After
    public void tearDown() {
        // Destroys any activity still open before the server it talks to goes away.
        close();
        server.stop();
    }

    @Test
    public void updateButtonOpensTheStore() {
        // The flag goes into the served config before launch, so the launched app sees it switched
        // on.
        server.data().getAsJsonObject("configs").addProperty("show_update_popup", 1);
        DialogFragment update = launch();
        assertNotNull(update);
        assertTrue(AppDriver.visibleTexts(update.getView()).contains("Обновить"));
        update.getView().findViewById(R.id.update_dialog_positive).performClick();
        // Lets the click's posted work run before the started activity is inspected.
        AppDriver.settle(app.get());
        assertEquals("market://details?id=" + PACKAGE, shadowOf(app.get()).getNextStartedActivity().getDataString());
        // The popup must be gone once the button is tapped.
        assertNull(app.get().getSupportFragmentManager().findFragmentByTag("UPDATE"));
    }

    /** Installed 1.4.2: only a store page naming a newer version (number by number) calls back. */
    @Test
    public void storeVersionIsComparedNumberByNumber() throws Exception {
        String[] versions = {"1.4.10", "1.5", "2", "1.4.2", "1.4", "1.3.99", "1.4.2.0"};
        List<String> newer = new ArrayList<>();
        for (String version : versions) {
            // Overwrites the same store entry on each pass, so each check sees only one version.
            server.data().getAsJsonObject("store").getAsJsonObject(PACKAGE).addProperty("version", version);
            if (check()) {
                newer.add(version);
            }
        }
        assertEquals(List.of("1.4.10", "1.5", "2"), newer);
        // With no store entry for the package, the check must not call back.
        server.data().getAsJsonObject("store").remove(PACKAGE);
        assertEquals(false, check());
    }

    /** With hide_update_popup the popup rests 3 days from its first check and 3 days after each close. */
    @Test
    public void hideUpdatePopupRestsThreeDays() {
        // With the default config, no popup.
        assertNull(launch());
        close();
        server.data().getAsJsonObject("configs").addProperty("show_update_popup", 1);
        server.data().getAsJsonObject("configs").addProperty("hide_update_popup", 1);
        // With both flags on, the popup stays hidden because three days have not yet passed.
        assertNull(launch());
        close();
        // Moves the stored date back three days and a minute, which ends the rest.
        daysPass(3);
        DialogFragment update = launch();
        assertNotNull(update);
        // Back dismisses the popup, which counts as a close and starts a new rest.
        update.getDialog().onBackPressed();
        AppDriver.settle(app.get());
        close();
        assertNull(launch());
        close();
        daysPass(3);
        assertNotNull(launch());
    }

    /** Runs the app's version check against the store page; true when it asks for the popup. */
    private boolean check() throws InterruptedException {
        // A one-element array lets the lambda set the flag, because a captured local must be
        // effectively final.
        boolean[] called = {false};
        // The verifier holds its callback weakly, as the activity owns it in the app: keep it reachable.
        AppVersionVerifier.Callback callback = () -> called[0] = true;
        AppVersionVerifier verifier = new AppVersionVerifier(RuntimeEnvironment.getApplication(), callback);
        // The task runs off the main thread, so the loop below waits for it.
        verifier.execute();
        // Polls for up to 500 × 10 ms, about five seconds. Each round idles the paused main looper
        // so the task's main-thread completion and the callback can run.
        for (int i = 0; i < 500 && verifier.getStatus() != AsyncTask.Status.FINISHED; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails here on a timeout instead of returning a misleading false.
        assertEquals(AsyncTask.Status.FINISHED, verifier.getStatus());
        // Keeps the callback strongly reachable until the task has finished, so a garbage
        // collection cannot clear the verifier's weak reference early.
        Reference.reachabilityFence(callback);
        return called[0];
    }

    private DialogFragment launch() {
        app = AppDriver.launch(null);
        // Null when no popup was shown, which the tests assert directly.
        return (DialogFragment) app.get().getSupportFragmentManager().findFragmentByTag("UPDATE");
    }

    private void close() {
        if (app != null) {
            // Runs the lifecycle down in order, then clears the field so a later close() does
            // nothing.
            app.pause().stop().destroy();
            app = null;
        }
    }

    private void daysPass(int days) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("update_popup", 0);
        // Subtracts the days plus one extra minute, so the date is strictly more than whole days
        // old. For 3 days that is 259,200,000 + 60,000 = 259,260,000 ms earlier. A missing key
        // reads as 0. commit() writes synchronously, so the next launch sees the new value.
        prefs.edit().putLong("update_popup_date_key", prefs.getLong("update_popup_date_key", 0) - days * DAY - 60000)
                .commit();
    }
}
