/*
 * Tests the error page in three ways. An unknown link opens the 404 variant, whose home button
 * returns to home. A server that is down at launch opens the config-error variant, whose button
 * loads again once the server is back. ResponseUtil's needToShowErrorPage and isFailed are also
 * called directly with built Retrofit responses, to check which codes open the page.
 */
package ru.callavik.greetingcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.stubserver.ContentServer;
import ru.callavik.greetingcard.util.ResponseUtil;

/** The error page for a 404, for a server error, and for a config error with its retry. */
@RunWith(RobolectricTestRunner.class)
public class ErrorPageTest {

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
    public void unknownLinkShowsNotFoundPageWhoseButtonGoesHome() {
        try (ActivityController<MainActivity> app = AppDriver.launch("https://postcards.example/net-takoj-stranicy")) {
            MainActivity activity = app.get();
            assertEquals("errorPage", AppDriver.topSlug(activity));
            assertTrue(AppDriver.texts(activity).containsAll(List.of("Ошибка 404", "На главную")));

            // performClick does not settle, so settle follows before the slug is read.
            activity.findViewById(R.id.error_page_home_button).performClick();
            AppDriver.settle(activity);
            assertEquals("home", AppDriver.topSlug(activity));
        }
    }

    @Test
    public void configErrorPageButtonLoadsTheConfigAgain() throws Exception {
        // Stopping the server before launch makes the app's config request fail.
        server.stop();
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            MainActivity activity = app.get();
            assertEquals("errorPage", AppDriver.topSlug(activity));
            assertTrue(AppDriver.texts(activity).containsAll(List.of("Сервер не отвечает", "Обновить")));

            // The new server takes the same port from R.string.base_url, so the app's base URL
            // reaches it. The field is reassigned so that tearDown stops this instance.
            server = AppDriver.startServer();
            // After the tap, home must show its navigation label and the holidays badge, both of
            // which the loaded config brings.
            AppDriver.tap(activity, "На главную");

            assertEquals("home", AppDriver.topSlug(activity));
            assertTrue(AppDriver.visibleTexts(activity.findViewById(R.id.navigation)).contains("Главная"));
            assertTrue(activity.findViewById(R.id.navigation_holidays).findViewById(R.id.badge_text_view).isShown());
        }
    }

    @Test
    public void only400404And500AnswersOpenTheErrorPage() {
        ResponseUtil util = new ResponseUtil();
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            MainActivity activity = app.get();
            // A 403, a success, and a 404 with a null activity must not open the page.
            assertFalse(util.needToShowErrorPage(error(403), activity, false));
            assertFalse(util.needToShowErrorPage(Response.success("ok"), activity, false));
            assertFalse(util.needToShowErrorPage(error(404), null, false));
            // isFailed reports 201 as failed, while 200 is not.
            assertTrue(util.isFailed(201, null, false));
            assertFalse(util.isFailed(200, activity, false));
            // Settling afterwards proves none of these calls opened the page.
            AppDriver.settle(activity);
            assertEquals("home", AppDriver.topSlug(activity));

            // Each code opens the page. A 404 shows the bar layout, while 400 and 500 show the
            // reload button instead.
            for (int code : new int[]{400, 404, 500}) {
                assertTrue(util.needToShowErrorPage(error(code), activity, false));
                AppDriver.settle(activity);
                assertEquals("errorPage", AppDriver.topSlug(activity));
                boolean notFound = code == 404;
                assertEquals(notFound, activity.findViewById(R.id.error_page_bar_layout).isShown());
                assertEquals(!notFound, activity.findViewById(R.id.reload_btn).isShown());
                activity.findViewById(R.id.error_page_home_button).performClick();
                AppDriver.settle(activity);
                assertEquals("home", AppDriver.topSlug(activity));
            }
        }
    }

    private static Response<String> error(int code) {
        // A Retrofit error response with the given code and a "{}" body.
        return Response.error(code, ResponseBody.create(null, "{}"));
    }
}
