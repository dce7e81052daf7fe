/*
 * Checks the language-change path end to end under Robolectric: a configuration change delivered
 * to the application sets ConfigUtil's restart flag, and the next MainActivity creation acts on
 * that flag by ending the process and scheduling itself through AlarmManager. The test shares
 * static state with the app (ConfigUtil's subject and flag), so it installs a fresh subject before
 * launching.
 */
package ru.callavik.greetingcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import io.reactivex.subjects.PublishSubject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.security.Permission;
import java.util.Locale;

import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.stubserver.ContentServer;
import ru.callavik.greetingcard.util.ConfigUtil;

/** A change of the system language marks the app for restart; the next start restarts it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChangeTest {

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
    @SuppressWarnings("removal")
    public void languageChangeSetsTheFlagAndTheNextStartRestartsTheApp() {
        Application application = RuntimeEnvironment.getApplication();
        // A new subject for this test keeps observers left by earlier activities out of the
        // hasObservers check below.
        ConfigUtil.changeLangEvent = PublishSubject.create();
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            assertFalse(ConfigUtil.APP_NEED_RESTART);
            // A copy of the current configuration with only the locale changed, so nothing else
            // looks different to the app.
            Configuration changed = new Configuration(application.getResources().getConfiguration());
            changed.setLocale(new Locale("en"));
            application.onConfigurationChanged(changed);

            assertEquals("en", ConfigUtil.getSystemLanguage());
            assertTrue(ConfigUtil.APP_NEED_RESTART);
        }
        // The closed window no longer listens for language changes.
        assertFalse(ConfigUtil.changeLangEvent.hasObservers());

        // The restart ends the process (System.exit); the test only notes the exit.
        SecurityManager system = System.getSecurityManager();
        // checkExit throws instead of letting System.exit end the test JVM; the empty
        // checkPermission lets every other check pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ProcessExit();
            }
        });
        try {
            // Creating a new activity while the flag is set should reach the exit; reaching fail
            // means it did not.
            Robolectric.buildActivity(MainActivity.class).create();
            fail("the app went on without restarting");
        } catch (ProcessExit expected) {
            // the process ended here
        } finally {
            // The previous security manager is restored whether or not the exit came.
            System.setSecurityManager(system);
        }

        // The flag is cleared on the way to the exit.
        assertFalse(ConfigUtil.APP_NEED_RESTART);
        AlarmManager alarms = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        // The restart is an alarm whose pending intent targets MainActivity.
        ShadowAlarmManager.ScheduledAlarm restart = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(MainActivity.class.getName(),
                shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Extends SecurityException because checkExit may only throw an unchecked exception; its own
     * type lets the catch above take just this exit.
     */
    private static final class ProcessExit extends SecurityException {
    }
}
