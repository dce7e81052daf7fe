/*
 * Runs under Robolectric against the real application context, so preferences and the static
 * config set through ConfigUtil persist between calls within a test, and each test writes its
 * state before it reads a result. The first test installs packages through the shadow package
 * manager, then writes per-app share counts and dates under the "share" preference keys and reads
 * the service's titles. The second sets the checkbox thresholds through a config JSON and watches
 * both isCheckBoxSelected and what addExtraText leaves in an intent's EXTRA_TEXT.
 */
package ru.callavik.greetingcard.sharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.callavik.greetingcard.net.models.ConfigDTO;
import ru.callavik.greetingcard.screens.rating.AppRatePreferenceHelper;
import ru.callavik.greetingcard.screens.share.ShareItem;
import ru.callavik.greetingcard.services.activitylog.ActivityLogServiceImpl;
import ru.callavik.greetingcard.services.firebase.RemoteConfigServiceImpl;
import ru.callavik.greetingcard.services.preferences.SharePreferencesImpl;
import ru.callavik.greetingcard.services.share.ShareServiceImpl;
import ru.callavik.greetingcard.services.share.helpers.GetShareElementsHelperImpl;
import ru.callavik.greetingcard.services.share.helpers.ShareHelperImpl;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.PreferenceUtil;

/** The share sheet's rules: which apps in which order, and when "add text" puts the text in. */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void installedAppsKeepTheirOrderUntilSharedThenTheMostUsedAndLatestComeFirst() {
        // Installed in this order, which the first assertion expects the titles to keep.
        for (String name : new String[]{"com.whatsapp", "com.viber.voip", "org.telegram.messenger"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // Only the elements helper and the context are given; the nulls are never reached by
        // getShareElements here.
        ShareServiceImpl service = new ShareServiceImpl(null, new GetShareElementsHelperImpl(app), app, null);
        // With true the list ends with the extra "Другие" item; with false, below, it has none.
        assertEquals(Arrays.asList("WhatsApp", "Viber", "Telegram", "Другие"), titles(service.getShareElements(true)));

        shared("org.telegram.messenger", 2, 1000);
        shared("com.viber.voip", 1, 2000);
        shared("com.whatsapp", 1, 3000);
        // Telegram leads with a count of 2; WhatsApp and Viber tie at 1, so the later date, 3000
        // over 2000, puts WhatsApp second.
        assertEquals(Arrays.asList("Telegram", "WhatsApp", "Viber"), titles(service.getShareElements(false)));
    }

    @Test
    public void addTextFollowsTheThresholdsUntilTheUserTicksOrUnticksIt() {
        // Thresholds of 3 sessions and 2 shares.
        setConfig(3, 2);
        ShareHelperImpl helper = helper();
        SharePreferencesImpl pref = new SharePreferencesImpl(app, new ActivityLogServiceImpl(app));
        AppRatePreferenceHelper.setActualAppEnters(app, 3);
        // 3 enters meet the sessions threshold, but 1 sent card is below 2, so the box stays off
        // and the "old" text is removed.
        AppRatePreferenceHelper.setActualSentPostcards(app, 1);
        assertFalse(helper.isCheckBoxSelected());
        assertNull(textAdded(helper));

        // With 2 sent cards both thresholds are met, so the text is replaced.
        AppRatePreferenceHelper.setActualSentPostcards(app, 2);
        assertTrue(helper.isCheckBoxSelected());
        assertEquals("Открытка для тебя!", textAdded(helper));

        // Once the user has clicked, the thresholds no longer decide; the stored checkbox value,
        // still unset, reads false.
        pref.setClickedByUser(true);
        assertFalse(helper.isCheckBoxSelected());
        pref.setCheckBoxChecked(true);
        // Enters fall below the threshold, yet the box stays ticked because the user's choice
        // wins.
        AppRatePreferenceHelper.setActualAppEnters(app, 1);
        assertTrue(helper.isCheckBoxSelected());
        assertEquals("Открытка для тебя!", textAdded(helper));

        // Both thresholds negative: the text is neither added nor taken away.
        setConfig(-1, -1);
        // A fresh helper reads the new config; "x" must come back unchanged.
        Intent intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "x");
        helper().addExtraText(intent);
        assertEquals("x", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Writes the count and date keys the service ranks apps by.
     */
    private void shared(String appId, int count, long date) {
        PreferenceUtil.setInt(app, count, "share", "count-" + appId);
        PreferenceUtil.setDate(app, date, "share", "date-" + appId);
    }

    private static List<String> titles(List<ShareItem> items) {
        List<String> titles = new ArrayList<>();
        items.forEach(item -> titles.add(item.getTitle()));
        return titles;
    }

    private static void setConfig(int sessions, int shares) {
        ConfigUtil.setConfigData(new Gson().fromJson("{\"other_btn_enabled_on_share_postcard\": true,"
                + "\"share_postcard_checkbox_checked_sessions\": " + sessions + ","
                + "\"share_postcard_checkbox_checked_shares\": " + shares + "}", ConfigDTO.class));
    }

    private ShareHelperImpl helper() {
        return new ShareHelperImpl(app, new ActivityLogServiceImpl(app),
                new SharePreferencesImpl(app, new ActivityLogServiceImpl(app)), new RemoteConfigServiceImpl(null));
    }

    private String textAdded(ShareHelperImpl helper) {
        // Starting from "old" lets a null result show removal and any other string show
        // replacement.
        Intent intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "old");
        helper.addExtraText(intent);
        return intent.getStringExtra(Intent.EXTRA_TEXT);
    }
}
