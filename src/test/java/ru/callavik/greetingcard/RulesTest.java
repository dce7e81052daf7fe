/*
 * Checks the rules pages reached by a rules link and by the links in the upload screen's privacy
 * notice, and the three error states of a rules load. The error test changes the server under a
 * running activity: first offline, then the content server without the user rules, then a bare
 * HttpServer on the same port answering with a failed body; tearDown stops whichever server is
 * running last.
 */
package ru.callavik.greetingcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.callavik.greetingcard.AppDriver.tap;
import static ru.callavik.greetingcard.AppDriver.texts;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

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

import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.stubserver.ContentServer;

/** The rules pages (user rules, privacy policy, author conditions) and their errors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RulesTest {
    private ContentServer server;
    /**
     * Set only when the error test has stopped the content server and bound this one in its place.
     */
    private HttpServer failingServer;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.setOnline(true);
    }

    @After
    public void tearDown() {
        if (failingServer != null) {
            failingServer.stop(0);
        } else {
            server.stop();
        }
    }

    @Test
    public void rulesPagesShowTheServersTextForTheirType() {
        try (ActivityController<MainActivity> app = AppDriver.launch("https://postcards.example/rules")) {
            MainActivity activity = app.get();
            assertTrue(rulesText(activity).startsWith("Пользовательское соглашение"));

            activity.findViewById(R.id.navigation_categories).performClick();
            AppDriver.settle(activity);
            // Стать автором opens the upload screen whose notice holds the two links tapped below.
            tap(activity, "Стать автором");
            tapLink(activity, "условия для авторов");
            assertTrue(rulesText(activity).startsWith("Условия для авторов"));

            // Back returns to the upload screen so its second link can be tapped.
            AppDriver.back(activity);
            tapLink(activity, "политику конфиденциальности");
            assertTrue(rulesText(activity).startsWith("Политика конфиденциальности"));
        }
    }

    /** Offline: the no-connection state; HTTP 404: the error page; a failed body: its message. */
    @Test
    public void rulesErrorsShowNoConnectionErrorPageOrTheServersMessage() throws IOException {
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            MainActivity activity = app.get();
            // Set offline after launch so the app starts normally and only the link's load fails.
            AppDriver.setOnline(false);
            open(app, "https://postcards.example/rules");
            assertTrue(texts(activity).contains("Проверьте подключение к интернету"));

            AppDriver.setOnline(true);
            // Without the user rules the server's next answer is the 404 that the error page
            // reports.
            server.data().getAsJsonObject("rules").remove("user");
            // Reload retries the same page, now online.
            tap(activity, "Обновить");
            assertTrue(texts(activity).contains("Ошибка 404"));

            server.stop();
            // Same port as the app's base_url, so the app's requests reach this server unchanged.
            failingServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                    Uri.parse(activity.getString(R.string.base_url)).getPort()), 0);
            failingServer.createContext("/", exchange -> {
                // HTTP 200 with failed set to true: the page shows the first error's message and
                // leaves the rules text empty.
                byte[] body = "{\"failed\": true, \"errors\": [{\"message\": \"Правила обновляются\"}]}"
                        .getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            failingServer.start();
            open(app, "https://postcards.example/rules");
            assertTrue(texts(activity).contains("Правила обновляются"));
            assertEquals("", rulesText(activity));
        }
    }

    private static String rulesText(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.rules_text)).getText().toString();
    }

    private static void open(ActivityController<MainActivity> app, String link) {
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        AppDriver.settle(app.get());
    }

    /** Taps the link of the upload screen's privacy notice that reads linkText. */
    private static void tapLink(MainActivity activity, String linkText) {
        TextView notice = activity.findViewById(R.id.privacy_policy_text);
        Spanned text = (Spanned) notice.getText();
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // Spans are matched by their trimmed text, so spaces inside a span do not matter;
            // every matching span is clicked.
            if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().trim().equals(linkText)) {
                link.onClick(notice);
            }
        }
        // Settles once after the loop, also when no span matched.
        AppDriver.settle(activity);
    }
}
