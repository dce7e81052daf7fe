/*
 * Robolectric tests that call the app's list helpers directly, with no screens involved. Ad rows:
 * managePostcardsAds appends postcard and ad rows to a list, and kinds() turns that list into a
 * P/A string to compare. Ad networks: showAds picks a slot from AdsDetails built from JSON, and
 * replaceAds adds ad views into a layout. Tag row: moreAfterCut builds a presenter whose view is a
 * dynamic proxy. The proxy records each setTags size and hands back a RecyclerView whose layout
 * manager reports a chosen last fully visible position.
 */
package ru.callavik.greetingcard.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import ru.callavik.greetingcard.common.ui.ViewItem;
import ru.callavik.greetingcard.common.ui.ViewType;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.net.models.ConfigDTO;
import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.net.models.adsmodel.AdsDetails;
import ru.callavik.greetingcard.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import ru.callavik.greetingcard.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import ru.callavik.greetingcard.screens.categorypostcardlist.mvp.CategoryPostcardListView;
import ru.callavik.greetingcard.services.ads.utils.SetupNativeAdsUtil;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.ads.AdsUtil;

/**
 * The rules the postcard lists rest on: where native-ad rows go, which ad network a placement
 * picks, and how the tag row is cut and when it gets its "more" chip.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedRulesTest {

    /**
     * Parses the compact JSON below, with single quotes and unquoted names, which Gson's
     * fromJson(String) accepts.
     */
    private final Gson gson = new Gson();

    /** Ad rows after postcard firstStep, then every step; the gap carries on to the next page. */
    @Test
    public void nativeAdRowsFollowFirstStepThenEveryStep() {
        // Starts from an empty config, so the config's defaults apply to the steps read below.
        ConfigUtil.setConfigData(new ConfigDTO());
        List<ViewItem> rows = new ArrayList<>();
        // Ten postcards, first ad after postcard 2, then every 3. Ads follow postcards 2, 5 and 8,
        // and postcards 9 and 10 end the page.
        SetupNativeAdsUtil.managePostcardsAds(postcards(10), rows, 3, true, "category", 2, 3);
        assertEquals("PPAPPPAPPPAPP", kinds(rows));
        // Two postcards have passed since the last ad, with a step of 3, so the next page must
        // place its first ad after 1 postcard.
        int nextFirst = ConfigUtil.getLocalConfig().getFirstNativeAdStep(4);
        assertEquals(1, nextFirst);

        rows.clear();
        SetupNativeAdsUtil.managePostcardsAds(postcards(10), rows, 4, true, "category", nextFirst, 3);
        // With a first step of 1, ads follow postcards 1, 4, 7 and 10, so this page ends on an ad.
        assertEquals("PAPPPAPPPAPPPA", kinds(rows));
        rows.clear();
        // With the fourth argument false, no ad rows are added at all.
        SetupNativeAdsUtil.managePostcardsAds(postcards(4), rows, 5, false, "category", 1, 3);
        assertEquals("PPPP", kinds(rows));
    }

    /** A network's slot comes from the ad whose mode names it; banners alternate the two ads. */
    @Test
    public void adPlacementPicksNetworkAndAlternatesBanners() {
        AdsDetails two = ads("{firstAd:{mode:'google',slot:'g1'},secondAd:{mode:'yandex',slot:'y2'}}");
        assertEquals("g1", AdsUtil.showAds(two, "google"));
        assertEquals("y2", AdsUtil.showAds(two, "yandex"));
        // No ad names this mode, so there is no slot.
        assertNull(AdsUtil.showAds(two, "mailru"));
        // With both ads naming yandex, the second ad's slot is the one expected.
        assertEquals("y2", AdsUtil.showAds(ads("{firstAd:{mode:'yandex',slot:''},secondAd:{mode:'yandex',slot:'y2'}}"), "yandex"));

        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        LinearLayout slot = new LinearLayout(activity);
        slot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Same ads and slot: the return is false when the last argument is true, and true when it
        // is false.
        assertFalse(AdsUtil.replaceAds("bannerAds", two, activity, slot, true));
        assertTrue(AdsUtil.replaceAds("bannerAds", two, activity, slot, false));
        // Children pile up in the same slot across calls; the checks expect Google, Yandex, Google
        // in turn.
        AdsUtil.replaceAds("bannerAds", ads("{firstAd:{mode:'google',slot:'g1'},secondAd:{mode:'yandex'}}"),
                activity, slot, false);
        assertTrue(slot.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(slot.getChildAt(1) instanceof com.yandex.mobile.ads.AdView);
        assertTrue(slot.getChildAt(2) instanceof com.google.android.gms.ads.AdView);
    }

    /** The tag row is cut once to its fully visible chips; "more" when over 1 kept (phones), 5 (tablets). */
    @Test
    public void tagRowKeepsVisibleChipsAndShowsMoreOnlyWhenCut() {
        // Default phone config: last visible 3 keeps 3 chips, over the limit of 1, so "more"
        // shows. Last visible 0 keeps 1, so it is hidden.
        assertEquals(View.VISIBLE, moreAfterCut(3, 3));
        assertEquals(View.INVISIBLE, moreAfterCut(0, 1));
        // Switches this test's remaining calls to a tablet-width configuration, where the limit
        // becomes 5.
        RuntimeEnvironment.setQualifiers("sw720dp");
        assertEquals(View.INVISIBLE, moreAfterCut(5, 5));
        assertEquals(View.VISIBLE, moreAfterCut(6, 6));
    }

    /** Cuts a row of 8 tags whose last fully visible chip is lastVisible; checks the kept count. */
    private int moreAfterCut(int lastVisible, int kept) {
        Context context = RuntimeEnvironment.getApplication();
        StringBuilder tags = new StringBuilder();
        // Builds eight tags t0 to t7 with slugs c/t0 to c/t7, with a comma before each tag but the
        // first.
        for (int i = 0; i < 8; i++) {
            tags.append(i == 0 ? "" : ",").append("{title:'t").append(i).append("',fullSlug:'c/t").append(i).append("'}");
        }
        Category category = gson.fromJson("{title:'C',link:'/c',tags:[" + tags + "]}", Category.class);
        CategoryPostcardListPresenter presenter = new CategoryPostcardListPresenter(
                new CategoryPostcardListModel(null, null, context, 24, category, null), context, null, null, null);
        RecyclerView row = new RecyclerView(context);
        // The override fixes the last fully visible index the presenter reads, whatever the real
        // layout would measure.
        row.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public int findLastCompletelyVisibleItemPosition() {
                return lastVisible;
            }
        });
        List<Integer> tagCounts = new ArrayList<>();
        // The proxy records each setTags list size and returns the stub row for
        // getTagRecyclerView. It returns false from boolean methods and null from all others.
        presenter.attach((CategoryPostcardListView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CategoryPostcardListView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setTags")) {
                        tagCounts.add(((List<?>) args[0]).size());
                    }
                    return method.getName().equals("getTagRecyclerView") ? row
                            : method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }));
        // Called twice: a single recorded setTags proves the second call does not cut the row
        // again.
        presenter.showTags();
        presenter.showTags();
        assertEquals(List.of(kept), tagCounts);
        // The tag row itself stays visible in every case; only the more chip's visibility varies.
        assertEquals(View.VISIBLE, presenter.visibilityOfTags);
        return presenter.visibilityOfAllTag;
    }

    private AdsDetails ads(String json) {
        return gson.fromJson(json, AdsDetails.class);
    }

    private static List<Postcard> postcards(int count) {
        List<Postcard> postcards = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            postcards.add(new Postcard(String.valueOf(i)));
        }
        return postcards;
    }

    private static String kinds(List<ViewItem> rows) {
        StringBuilder kinds = new StringBuilder();
        for (ViewItem row : rows) {
            // CONTENT rows count as postcards; any other view type is written as an ad.
            kinds.append(row.getViewType() == ViewType.CONTENT ? 'P' : 'A');
        }
        return kinds.toString();
    }
}
