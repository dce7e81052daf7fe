/*
 * Checks the name lists reached from the categories tab: the names page with its letter sections,
 * names links delivered to a running activity, the separate birthday-names and angel-day lists,
 * and the empty state. Each test launches against the shared content server; the empty-list test
 * replaces that server mid-test with a bare HttpServer on the same port, and tearDown stops
 * whichever one is running last.
 */
package ru.callavik.greetingcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.callavik.greetingcard.AppDriver.tap;
import static ru.callavik.greetingcard.AppDriver.texts;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.stubserver.ContentServer;

/** The name lists of the categories menu (name days, birthday names, angel days). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NamesTest {
    private ContentServer server;
    /**
     * Set only by the empty-list test, after it has stopped the content server.
     */
    private HttpServer emptyServer;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.setOnline(true);
    }

    @After
    public void tearDown() {
        // When the replacement server exists the content server is already stopped, so only the
        // replacement is stopped.
        if (emptyServer != null) {
            emptyServer.stop(0);
        } else {
            server.stop();
        }
    }

    @Test
    public void namesRowShowsLetterSectionsAndANameOpensItsPostcards() {
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            MainActivity activity = openMenu(app);
            tap(activity, "Имена");
            List<String> shown = texts(activity);
            // The page title comes first, ahead of the letter headers and names.
            assertEquals("Имена", shown.get(0));
            assertTrue(shown.containsAll(Arrays.asList("А", "Анна", "О", "Ольга", "Олег", "Т", "Татьяна")));

            // A names link opened over a name's postcards, with the names page in the back stack.
            tap(activity, "Ольга");
            // The link arrives while a name's postcards are on top, so it opens above them; two
            // backs return to the names page.
            app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://postcards.example/den-rozhdeniya-imena")));
            AppDriver.settle(activity);
            assertTrue(texts(activity).containsAll(Arrays.asList("Андрей", "Дарья")));
            AppDriver.back(activity);
            AppDriver.back(activity);
            assertTrue(texts(activity).containsAll(Arrays.asList("Имена", "Ольга")));

            // A names link opened while a names page is shown shows the link's list.
            app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://postcards.example/den-rozhdeniya-imena")));
            // Here the link's list replaces what was shown, and one back returns to the names
            // page.
            AppDriver.settle(activity);
            assertTrue(texts(activity).containsAll(Arrays.asList("Андрей", "Дарья")));
            assertFalse(texts(activity).contains("Ольга"));
            AppDriver.back(activity);
            assertTrue(texts(activity).containsAll(Arrays.asList("Имена", "Ольга")));

            tap(activity, "Ольга");
            shown = texts(activity);
            // A name's page shows that name with a send button and none of the other names.
            assertTrue(shown.containsAll(Arrays.asList("Ольга", "Отправить")));
            assertFalse(shown.contains("Олег"));
        }
    }

    /** Birthday names have their own list, name and angel days share one; no names show the empty page. */
    @Test
    public void eachRowLoadsItsListAndNoNamesShowTheEmptyPage() throws IOException {
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            MainActivity activity = openMenu(app);
            // The name rows sit at the end of the menu and may not be laid out until scrolled to.
            showNameRows(activity);
            tap(activity, "День рождения по именам");
            List<String> shown = texts(activity);
            assertTrue(shown.containsAll(Arrays.asList("День рождения по именам", "Андрей", "Дарья")));
            // Александр belongs to another list, so its absence shows the birthday list was loaded
            // on its own.
            assertFalse(shown.contains("Александр"));
            assertFalse(shown.contains("Имён пока нет"));

            AppDriver.back(activity);
            showNameRows(activity);
            tap(activity, "День ангела");
            shown = texts(activity);
            // The angel-day list holds Александр and Ольга and none of the birthday names.
            assertTrue(shown.containsAll(Arrays.asList("День ангела", "Александр", "Ольга")));
            assertFalse(shown.contains("Андрей"));

            AppDriver.back(activity);
            showNameRows(activity);
            // The content server is stopped and a bare server bound to the port of the app's
            // base_url answers every path with a successful body whose names object is empty.
            server.stop();
            emptyServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                    Uri.parse(activity.getString(R.string.base_url)).getPort()), 0);
            emptyServer.createContext("/", exchange -> {
                byte[] body = "{\"failed\": false, \"errors\": [], \"data\": {\"names\": {}}}".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            emptyServer.start();
            tap(activity, "Имена");
            // An empty names object makes the page show its empty message right after the title.
            assertEquals(Arrays.asList("Имена", "Имён пока нет"), texts(activity).subList(0, 2));
        }
    }

    private static MainActivity openMenu(ActivityController<MainActivity> app) {
        MainActivity activity = app.get();
        activity.findViewById(R.id.navigation_categories).performClick();
        AppDriver.settle(activity);
        return activity;
    }

    /** Scrolls the categories menu to its end, where the name rows are. */
    private static void showNameRows(MainActivity activity) {
        RecyclerView menu = activity.findViewById(R.id.categories_recycler);
        // The last adapter position is the item count minus one; an empty adapter would give -1.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        AppDriver.settle(activity);
    }
}
