/*
 * Checks the invite card in the categories menu. With one installed app, the share sheet lists
 * that app and a generic entry, and picking the app starts a chooser. The chooser wraps a
 * plain-text ACTION_SEND aimed at that package and carrying the invite text, and the sheet closes.
 */
package ru.callavik.greetingcard.sharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import ru.callavik.greetingcard.AppDriver;
import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.stubserver.ContentServer;

/** The categories menu's invite card shares the invite text to a chosen app. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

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
    public void inviteCardOpensTheShareSheetWithTheInviteText() {
        // The only installed target, so it heads the sheet, ahead of the generic entry asserted
        // below.
        PackageInfo ok = new PackageInfo();
        ok.packageName = "ru.ok.android";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(ok);
        MainActivity activity = AppDriver.launch(null).get();
        activity.findViewById(R.id.navigation_categories).performClick();
        AppDriver.settle(activity);

        activity.findViewById(R.id.cardview_pop_up).performClick();
        AppDriver.settle(activity);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // visibleTexts keeps the order of the views, so this also fixes the app's position ahead
        // of the generic entry.
        assertEquals(Arrays.asList("Одноклассники", "Другие приложения"),
                AppDriver.visibleTexts(sheet.getWindow().getDecorView()));
        RecyclerView apps = sheet.findViewById(R.id.social_share);
        // The first entry is the installed app.
        apps.getChildAt(0).findViewById(R.id.share_item_image).performClick();

        // The activity started by the tap is the chooser, not the app directly.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("ru.ok.android", send.getPackage());
        assertEquals("Посмотри, какие открытки можно отправить друзьям в этом приложении!",
                send.getStringExtra(Intent.EXTRA_TEXT));
        // Choosing an app closes the sheet.
        assertFalse(sheet.isShowing());
    }
}
