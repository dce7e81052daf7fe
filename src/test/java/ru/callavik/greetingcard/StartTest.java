/*
 * Checks what the main window shows at start: home with titles from the server config and today's
 * holiday badge, the offline state and its reload, the first-run terms screen and its links, and
 * the lookup order of ConfigUtil.translate. Most tests reshape the content server's data before
 * launching, since the app reads it during the first load; topSlug names the page on top and is
 * null when no page has loaded. The last test keeps two activities alive at once to check that
 * each window handles its own tabs and dialogs.
 */
package ru.callavik.greetingcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.callavik.greetingcard.AppDriver.texts;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import ru.callavik.greetingcard.net.models.adsmodel.ConfigData;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.screens.share.SharePopupDialog;
import ru.callavik.greetingcard.stubserver.ContentServer;
import ru.callavik.greetingcard.util.ConfigUtil;

/** The start online and offline, the first-run terms screen, and the translation rule. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
    public void startOpensHomeWithConfigTitlesAndTodaysHolidayBadge() {
        // The server's title_home text renames the home tab; without it the tab reads Главная, as
        // the offline test sees.
        server.data().getAsJsonObject("translates").addProperty("title_home", "Лента");
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            MainActivity activity = app.get();
            assertEquals("home", AppDriver.topSlug(activity));
            assertTrue(AppDriver.visibleTexts(activity.findViewById(R.id.navigation))
                    .containsAll(List.of("Лента", "Праздники", "Категории", "Избранное")));
            // two of the stand-in's holidays fall on today
            TextView badge = activity.findViewById(R.id.navigation_holidays).findViewById(R.id.badge_text_view);
            // isShown requires the badge and every ancestor to be visible.
            assertTrue(badge.isShown());
            assertEquals("2", badge.getText().toString());
            // Home's postcards are loaded: a send button is on screen.
            assertTrue(texts(activity).contains("Отправить"));
        }
    }

    @Test
    public void offlineStartShowsNoConnectionAndReloadLoadsOnceOnline() {
        AppDriver.setOnline(false);
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            MainActivity activity = app.get();
            assertTrue(texts(activity).contains("Проверьте подключение к интернету"));
            // No page is on top until a load succeeds.
            assertEquals(null, AppDriver.topSlug(activity));

            AppDriver.setOnline(true);
            AppDriver.tap(activity, "Обновить");

            // The state layout is hidden once the reload has loaded home.
            assertEquals(View.GONE, activity.findViewById(R.id.state_layout).getVisibility());
            assertEquals("home", AppDriver.topSlug(activity));
            assertTrue(AppDriver.visibleTexts(activity.findViewById(R.id.navigation)).contains("Главная"));
        }
    }

    @Test
    public void translateTakesServerTextThenStringResourceThenKey() {
        Context context = RuntimeEnvironment.getApplication();
        ConfigData config = new com.google.gson.Gson().fromJson(
                "{\"translates\": {\"reload\": \"Ещё раз\"}}", ConfigData.class);
        // Installs a config whose only translation is reload, for the lookups below.
        ConfigUtil.setConfigData(config, context);
        assertEquals("Ещё раз", ConfigUtil.translate("reload", context));
        // A key missing from the server texts falls back to the string resource of the same name.
        assertEquals(context.getString(R.string.title_holidays), ConfigUtil.translate("title_holidays", context));
        // With no context there are no resources to look in, so the key itself comes back.
        assertEquals("title_holidays", ConfigUtil.translate("title_holidays", null));
        // A key found in neither place also returns the key.
        assertEquals("no_such_key", ConfigUtil.translate("no_such_key", context));
    }

    @Test
    public void firstRunShowsTermsThenContinueOpensHomeWithNavigation() {
        // terms_start_page in the configs makes a first start open the terms page.
        server.data().getAsJsonObject("configs").addProperty("terms_start_page", true);
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            MainActivity activity = app.get();
            assertEquals("terms", AppDriver.topSlug(activity));
            // The bottom navigation stays hidden while the terms are shown.
            assertEquals(View.GONE, activity.findViewById(R.id.navigation).getVisibility());
            assertTrue(texts(activity).contains("Добро пожаловать!"));

            activity.findViewById(R.id.terms_continue_button).performClick();
            AppDriver.settle(activity);

            assertEquals("home", AppDriver.topSlug(activity));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.navigation).getVisibility());
        }
        // the terms are shown once: the next start opens home
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            assertEquals("home", AppDriver.topSlug(app.get()));
        }
    }

    @Test
    public void continueOpensTheStoredDeepLink() {
        server.data().getAsJsonObject("configs").addProperty("terms_start_page", true);
        // The link is held while the terms are shown and opened on continue.
        try (ActivityController<MainActivity> app = AppDriver.launch("https://postcards.example/yubiley")) {
            MainActivity activity = app.get();
            assertEquals("terms", AppDriver.topSlug(activity));

            activity.findViewById(R.id.terms_continue_button).performClick();
            AppDriver.settle(activity);

            assertEquals("yubiley", AppDriver.topSlug(activity));
            // The stored link is cleared once it has been opened.
            assertEquals(null, activity.getDeepLinkUri());
        }
    }

    @Test
    public void bothLinksOpenTheirRulesPagesAndBackReturnsToTerms() {
        server.data().getAsJsonObject("configs").addProperty("terms_start_page", true);
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            MainActivity activity = app.get();

            tapLink(activity, 0);
            // The trailing newline separates the rules page's title line from the link wording in
            // the terms text.
            assertTrue(texts(activity).toString().contains("Политика конфиденциальности\n"));

            AppDriver.back(activity);
            assertEquals("terms", AppDriver.topSlug(activity));
            // Back returns to the terms with the navigation still hidden.
            assertEquals(View.GONE, activity.findViewById(R.id.navigation).getVisibility());

            tapLink(activity, 1);
            assertTrue(texts(activity).toString().contains("Условия для авторов\n"));
        }
    }

    /**
     * A second window of the app (a link opened from another app's task) while the first lives:
     * its tabs and the send explainer open in the second window, as in the first.
     */
    @Test
    public void secondWindowShowsItsOwnTabsAndSendExplainer() {
        // The second launch happens while the first controller is still open, so two MainActivity
        // instances live at once.
        try (ActivityController<MainActivity> first = AppDriver.launch(null)) {
            openTabsAndSend(first.get());
            try (ActivityController<MainActivity> second = AppDriver.launch(null)) {
                openTabsAndSend(second.get());
            }
        }
    }

    /** Opens the holidays tab, taps send on home, then opens the categories tab, each shown in this window. */
    private static void openTabsAndSend(MainActivity activity) {
        activity.findViewById(R.id.navigation_holidays).performClick();
        AppDriver.settle(activity);
        assertTrue(texts(activity).containsAll(List.of("Январь", "Новый год")));
        activity.findViewById(R.id.navigation_home).performClick();
        AppDriver.settle(activity);
        // findViewById returns the first send button found in this activity's views.
        activity.findViewById(R.id.btn_share).performClick();
        AppDriver.settle(activity);
        // The share dialog is looked up in this activity's own fragment manager, so it must have
        // opened in this window.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(SharePopupDialog.TAG));
        activity.findViewById(R.id.navigation_categories).performClick();
        AppDriver.settle(activity);
        assertTrue(texts(activity).contains("Категории открыток"));
    }

    /** Taps the index-th link of the terms text (LinkMovementMethod hands a tap to its span). */
    private static void tapLink(MainActivity activity, int index) {
        TextView text = activity.findViewById(R.id.terms_privacy_text);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // getSpans promises no order, so the links are sorted by start offset; index 0 is the
        // first link in the text.
        java.util.Arrays.sort(links, (a, b) -> spanned.getSpanStart(a) - spanned.getSpanStart(b));
        // onClick is called directly with the text view, as the movement method does on a tap.
        links[index].onClick(text);
        AppDriver.settle(activity);
    }
}
