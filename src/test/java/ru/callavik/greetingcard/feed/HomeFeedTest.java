package ru.callavik.greetingcard.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import ru.callavik.greetingcard.AppDriver;
import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.ViewType;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.stubserver.ContentServer;

/**
 * The home feed (the postcard list of Category(null, "home")) as the app opens on it, with
 * the ad stand-ins, which never fill.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFeedTest {

    /** The stand-in server's page: the app asks for columns x 12 postcards. */
    private static final int PAGE = 24;
    private static final String NO_AD = "Здесь могла быть ваша реклама";

    private ContentServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.setOnline(true);
    }

    @After
    public void tearDown() {
        controller.close();
        server.stop();
    }

    /** Pages of postcards with "no ad" rows and the banner slot, the next page on scroll, pull to refresh. */
    @Test
    public void feedPagesOnScrollAndRefreshesOnPull() throws Exception {
        launch();
        assertEquals(PAGE, postcards());
        assertTrue(AppDriver.visibleTexts(list).contains(NO_AD));
        ViewGroup banner = activity.findViewById(R.id.ad_view_layout);
        assertTrue(banner.isShown());
        assertEquals(1, banner.getChildCount());

        scrollToEnd();
        assertEquals(2 * PAGE, postcards());

        list.scrollToPosition(0);
        AppDriver.settle(activity);
        // A pull at the top of the list: the spinner shows and the layout calls the app's listener.
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeToRefresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        AppDriver.settle(activity);
        assertEquals(PAGE, postcards());
        assertFalse(swipe.isRefreshing());
        scrollToEnd();
        assertEquals(2 * PAGE, postcards());
    }

    /** The go-to-top button shows once the list is scrolled down and takes it back to its top. */
    @Test
    public void goToTopButtonScrollsBackUp() {
        // Native-ad rows keep the button hidden (the presenter stores GONE for it when they come).
        server.data().getAsJsonObject("configs").addProperty("enable_native_ads", false);
        launch();
        assertFalse(AppDriver.visibleTexts(list).contains(NO_AD));
        View fab = activity.findViewById(R.id.image_view_go_to_top);
        assertFalse(fab.isShown());

        list.scrollToPosition(10);
        AppDriver.settle(activity);
        assertTrue(fab.isShown());
        fab.performClick();
        AppDriver.settle(activity);
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertFalse(fab.isShown());
    }

    /** A next page that fails shows the no-connection state; after Reload the list pages on again. */
    @Test
    public void failedNextPageReloadsAndPagesAgain() {
        launch();
        AppDriver.setOnline(false);
        scrollToEnd();
        View state = activity.findViewById(R.id.state_layout);
        assertTrue(AppDriver.visibleTexts(state).contains("Проверьте подключение к интернету"));

        AppDriver.setOnline(true);
        activity.findViewById(R.id.reload_btn).performClick();
        AppDriver.settle(activity);
        assertFalse(state.isShown());
        int reloaded = postcards();
        scrollToEnd();
        assertEquals(reloaded + PAGE, postcards());
    }

    private void launch() {
        controller = AppDriver.launch(null);
        activity = controller.get();
        list = activity.findViewById(R.id.postcard_list_recycler);
    }

    private void scrollToEnd() {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.settle(activity);
    }

    /** Rows of the list that are postcards (the others are ad rows). */
    private int postcards() {
        int count = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            count += list.getAdapter().getItemViewType(i) == ViewType.CONTENT.ordinal() ? 1 : 0;
        }
        return count;
    }
}
