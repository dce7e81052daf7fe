/*
 * Drives the app's main window under Robolectric against a local content server to check the
 * holidays tab: its month tabs, the holiday list grouped under dates, month links that arrive as
 * view intents, and the count badge on the holidays tab. Each test starts the server and marks the
 * device online before launching, and stops the server afterwards, so any data a test adds to the
 * server is in place before the app's first load. The helpers read the screen back as plain
 * strings: rows flattens the list into date headers and titles, selectedMonth finds the single
 * selected tab, and badge strips the tab's label to leave its count.
 */
package ru.callavik.greetingcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.callavik.greetingcard.AppDriver.tap;
import static ru.callavik.greetingcard.AppDriver.texts;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.services.holidaybadge.utils.BadgeNotificationPreferences;
import ru.callavik.greetingcard.stubserver.ContentServer;
import ru.callavik.greetingcard.util.DateUtils;

/** The holidays screen, its month tabs, links to a month and the holidays tab's badge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HolidaysTest {
    /**
     * One day in milliseconds, 86,400,000; the L on the last factor makes the multiplication by
     * 1000 happen in long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        // Started before any launch so the app's first requests find it; tearDown stops the same
        // server.
        server = AppDriver.startServer();
        AppDriver.setOnline(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void holidaysTabShowsAMonthsHolidaysAndOpensAHolidaysPostcards() {
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            MainActivity activity = app.get();
            // With the server's default data the badge holds a count before the tab is opened;
            // opening the tab empties it below.
            assertFalse(badge(activity).isEmpty());

            activity.findViewById(R.id.navigation_holidays).performClick();
            AppDriver.settle(activity);
            assertTrue(texts(activity).containsAll(Arrays.asList("Январь", "1 января", "Новый год")));
            assertTrue(badge(activity).isEmpty());

            // Switching to May replaces the January rows, leaving one date header and its holiday.
            tap(activity, "Май");
            assertEquals(Arrays.asList("# 9 мая", "День Победы"), rows(activity));

            tap(activity, "День Победы");
            List<String> shown = texts(activity);
            assertTrue(shown.containsAll(Arrays.asList("День Победы", "Отправить")));
            // The month tab strip is gone once a holiday's postcards are open.
            assertFalse(shown.contains("Май"));
        }
    }

    /** A link to a month selects it, whether the screen is new, shown, or under a holiday's postcards. */
    @Test
    public void monthLinkSelectsThatMonthWithItsHolidaysUnderTheirDates() {
        // Replaces the server's holidays with four dated ones; two share 03-08, so March shows
        // them under one header, as the expected rows show.
        server.data().add("holidays", JsonParser.parseString("[{'category': 'prazdniki/maslenica', 'date': '03-01'},"
                + "{'category': 'prazdniki/8-marta', 'date': '03-08'}, {'category': 'prazdniki/den-materi', 'date': '03-08'},"
                + "{'category': 'prazdniki/den-pobedy', 'date': '05-09'}]"));
        // Launched with a month link, so March is selected on a newly created screen.
        try (ActivityController<MainActivity> app = AppDriver.launch("https://postcards.example/prazdniki/march")) {
            MainActivity activity = app.get();
            assertEquals("Март", selectedMonth(activity));
            assertEquals(Arrays.asList("# 1 марта", "Масленица", "# 8 марта", "8 Марта", "День матери"), rows(activity));

            // A second link while the holidays screen is shown moves the selection to May.
            open(app, "https://postcards.example/prazdniki/may");
            assertEquals("Май", selectedMonth(activity));
            assertEquals(Arrays.asList("# 9 мая", "День Победы"), rows(activity));

            // A holiday's postcards are opened first, to check that a month link still brings the
            // list back from under them.
            tap(activity, "День Победы");
            open(app, "https://postcards.example/prazdniki/march");
            assertEquals("Март", selectedMonth(activity));
            // Index 3 is the first title after the 8 March header: header, Масленица, header, 8
            // Марта.
            assertEquals("8 Марта", rows(activity).get(3));
        }
    }

    /** The badge counts only today's holidays; opening the screen clears it for the rest of the day. */
    @Test
    public void badgeCountsTodaysHolidaysAndStaysClearedThatDay() {
        // Holidays given as offsets from today: three fall today and one tomorrow, so the badge
        // should read 3, not 4.
        server.data().add("holidays", JsonParser.parseString("[{'category': 'prazdniki/den-druzey', 'daysFromToday': 0},"
                + "{'category': 'prazdniki/den-ulybki', 'daysFromToday': 0}, {'category': 'prazdniki/pasha', 'daysFromToday': 0},"
                + "{'category': 'prazdniki/den-materi', 'daysFromToday': 1}]"));
        // This launch opens the holidays tab, which clears the badge for the day.
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            assertEquals(Arrays.asList("3"), badge(app.get()));
            app.get().findViewById(R.id.navigation_holidays).performClick();
            AppDriver.settle(app.get());
        }
        // A fresh launch on the same day keeps the badge empty.
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            assertTrue(badge(app.get()).isEmpty());
        }
        // Moving the stored date back one day makes the next launch treat today's holidays as
        // unseen again.
        BadgeNotificationPreferences.setDatePreference(RuntimeEnvironment.getApplication(),
                DateUtils.getCurrentDateMilli() - DAY);
        try (ActivityController<MainActivity> app = AppDriver.launch(null)) {
            assertEquals(Arrays.asList("3"), badge(app.get()));
        }
    }

    private static void open(ActivityController<MainActivity> app, String link) {
        // Delivers the link to the running activity through newIntent, as a link opened while the
        // app is shown.
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        AppDriver.settle(app.get());
    }

    private static List<String> badge(MainActivity activity) {
        List<String> texts = AppDriver.visibleTexts(activity.findViewById(R.id.navigation_holidays));
        // The tab's label is removed so that only the badge count, if any, remains; an empty list
        // means no badge.
        texts.removeAll(Collections.singleton("Праздники"));
        return texts;
    }

    /** The holidays list as shown: "# " before a date header, then the holidays' titles. */
    private static List<String> rows(MainActivity activity) {
        ViewGroup list = activity.findViewById(R.id.holidays_recycler);
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so rows holds what is laid out on screen, not the whole
        // adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.holiday_date_title);
            // A child with a date title view is a header; any other child must hold a holiday
            // title, or the cast or the getText call fails.
            rows.add(header != null ? "# " + header.getText()
                    : ((TextView) list.getChildAt(i).findViewById(R.id.holiday_title)).getText().toString());
        }
        return rows;
    }

    private static String selectedMonth(MainActivity activity) {
        ViewGroup tabs = activity.findViewById(R.id.month_recycler);
        String selected = null;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = tabs.getChildAt(i).findViewById(R.id.month_title);
            if (tab.isSelected()) {
                // Fails if more than one laid-out month tab is selected.
                assertEquals(null, selected);
                selected = tab.getText().toString();
            }
        }
        // Null when no laid-out tab is selected.
        return selected;
    }
}
