/*
 * Robolectric tests that walk the categories tab against a stub server on a fixed 360×640 dp xhdpi
 * screen. Native graphics mode makes loaded icons real bitmaps whose pixels can be compared.
 * launch() and openCategoriesTab() set the controller and activity. screen() finds the fragment in
 * fragment_container, and shown(), title() and tap() all read that fragment's view, so after each
 * navigation the checks follow whatever screen is now current. Where a test needs other data, it
 * edits the server's JSON before launching.
 */
package ru.callavik.greetingcard.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import ru.callavik.greetingcard.AppDriver;
import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.screens.anniversary.AnniversaryFragment;
import ru.callavik.greetingcard.screens.categories.CategoriesMenuFragment;
import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.greetingcard.screens.categorytaglist.CategoryTagListFragment;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.screens.names.NameFragment;
import ru.callavik.greetingcard.screens.subcategories.SubcategoryListFragment;
import ru.callavik.greetingcard.screens.uploadpostcard.UploadFragment;
import ru.callavik.greetingcard.stubserver.ContentServer;

/**
 * From the categories tab, as a user goes: the menu, a category's postcard list (title, tag chips,
 * "more", child-category chips), the subcategory list, all tags.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CategoriesTest {

    private ContentServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        AppDriver.setOnline(true);
    }

    @After
    public void tearDown() {
        // Null when the test failed before anything was launched.
        if (controller != null) {
            controller.close();
        }
        server.stop();
    }

    /** Menu rows with icons; subcategories, anniversaries, names, a plain list; upload; invite. */
    @Test
    public void menuRowsOpenTheirScreens() {
        // A menu row without children that is none of the special links: it opens its postcards.
        JsonArray menu = new JsonArray();
        // A bare row with just a category slug, no children and no special link, placed ahead of
        // the served rows. The menu is replaced before launch so this row comes first.
        JsonObject plain = new JsonObject();
        plain.addProperty("category", "pozhelaniya/lyubov");
        menu.add(plain);
        menu.addAll(server.data().getAsJsonArray("menu"));
        server.data().add("menu", menu);
        openCategoriesTab();
        assertTrue(shown().containsAll(Arrays.asList("Категории открыток", "Любовь", "С днём рождения",
                "Праздники", "›", "Юбилей", "Стать автором", "Пригласите друзей")));
        // Compares the centre pixel of the first row's icon with the placeholder's centre pixel. A
        // difference means a downloaded icon replaced the placeholder.
        RecyclerView rows = activity.findViewById(R.id.categories_recycler);
        ImageView firstIcon = rows.getChildAt(0).findViewById(R.id.category_image);
        Bitmap icon = ((BitmapDrawable) firstIcon.getDrawable()).getBitmap();
        Bitmap placeholder = BitmapFactory.decodeResource(activity.getResources(), R.drawable.category_icon_placeholder);
        assertNotEquals(placeholder.getPixel(placeholder.getWidth() / 2, placeholder.getHeight() / 2),
                icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));

        // The bare row opens a postcard list titled with that category.
        tap("Любовь");
        assertEquals("Любовь", title());
        back();
        assertOpens("Праздники", SubcategoryListFragment.class);
        back();
        assertOpens("Юбилей", AnniversaryFragment.class);
        back();
        // The Names row is not among the rows checked at first. Scrolling to the last row and
        // settling binds it so tap can find it.
        rows = activity.findViewById(R.id.categories_recycler);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppDriver.settle(activity);
        assertOpens("Имена", NameFragment.class);
        back();
        assertOpens("Стать автором", UploadFragment.class);
        back();

        // Invite opens a bottom sheet dialog, not a screen in the container.
        tap("Пригласите друзей");
        Dialog invite = ShadowDialog.getLatestDialog();
        assertTrue(invite instanceof BottomSheetDialog && invite.isShowing());
    }

    /** Without a connection the menu shows the no-connection state; Reload loads it. */
    @Test
    public void offlineMenuLoadsOnReload() {
        // Launch happens online and the connection drops just before the tab opens, so only the
        // menu's own load meets the offline state.
        launch(null);
        AppDriver.setOnline(false);
        activity.findViewById(R.id.navigation_categories).performClick();
        AppDriver.settle(activity);
        // An exact list: the offline menu shows only its title, the message and the reload button.
        assertEquals(Arrays.asList("Категории открыток", "Проверьте подключение к интернету", "Обновить"), shown());

        AppDriver.setOnline(true);
        tap("Обновить");
        assertTrue(shown().containsAll(Arrays.asList("С днём рождения", "Пригласите друзей")));
    }

    /** Title, tag chips with "more", a chip opens its list, the title bar goes back. */
    @Test
    public void categoryListShowsTitleTagsAndMore() {
        openCategoriesTab();
        tap("Праздники");
        // Holidays leads to the subcategory list, and New Year there opens its postcard list.
        tap("Новый год");
        // "Ещё" is the more chip at the end of the tag row.
        assertTrue(shown().containsAll(Arrays.asList("Новый год", "Рождество", "День друзей", "Ещё")));

        tap("Рождество");
        assertEquals("Рождество", title());
        // Tapping the title bar returns from the tag's list to its parent list.
        activity.findViewById(R.id.titleLayout).performClick();
        AppDriver.settle(activity);
        assertEquals("Новый год", title());

        tapMore();
        assertTrue(screen() instanceof CategoryTagListFragment);
        assertTrue(shown().contains("Все подкатегории"));
    }

    /** A menu row with children lists them with a back arrow; a child opens its postcards. */
    @Test
    public void subcategoryListOpensChildAndGoesBack() {
        openCategoriesTab();
        tap("Пожелания");
        assertTrue(screen() instanceof SubcategoryListFragment);
        assertTrue(shown().containsAll(
                Arrays.asList("←", "Подкатегории", "Доброе утро", "Спокойной ночи", "Любовь", "Просто так")));

        tap("Спокойной ночи");
        assertEquals("Спокойной ночи", title());
        // System back returns to the subcategory list, and the bar's arrow then returns to the
        // menu.
        AppDriver.back(activity);
        assertTrue(screen() instanceof SubcategoryListFragment);
        activity.findViewById(R.id.barlayout).performClick();
        AppDriver.settle(activity);
        assertTrue(shown().contains("Категории открыток"));
    }

    /** "More" lists every tag of the category; a tag opens its postcards; the arrow goes back. */
    @Test
    public void tagListShowsAllTagsAndOpensOne() {
        openCategoriesTab();
        tap("Праздники");
        tap("Новый год");
        tapMore();
        // The full tag list also holds tags such as "Коллеге" beyond those checked in the chip
        // row.
        assertTrue(shown().containsAll(Arrays.asList("Все подкатегории", "Рождество", "Доброе утро", "Маме", "Коллеге")));

        tap("Коллеге");
        assertEquals("Коллеге", title());
        // Back leaves the tag's list, then the arrow leaves the tag list, ending on the parent
        // category.
        AppDriver.back(activity);
        activity.findViewById(R.id.barlayout).performClick();
        AppDriver.settle(activity);
        assertEquals("Новый год", title());
    }

    /** A list on the pages the config names: child-category chips instead of tags; a chip opens it. */
    @Test
    public void configuredPageShowsChildCategoryChips() {
        // A deep link to a page the config names, so the list opens with child-category chips.
        launch("https://postcards.example/vazhno/godovshina-svadbi");
        assertEquals("Годовщина свадьбы", title());
        assertTrue(shown().containsAll(Arrays.asList("1 год", "2 года", "3 года", "25 лет")));
        // The tag row is present in the layout but not shown.
        assertFalse(screenView().findViewById(R.id.category_tag_list).isShown());

        tap("2 года");
        assertEquals("2 года", title());
    }

    private void launch(String link) {
        controller = AppDriver.launch(link);
        activity = controller.get();
    }

    private void openCategoriesTab() {
        launch(null);
        activity.findViewById(R.id.navigation_categories).performClick();
        AppDriver.settle(activity);
    }

    private void assertOpens(String row, Class<? extends Fragment> screen) {
        tap(row);
        // The row text is the failure message, so a failure names the row that opened the wrong
        // screen.
        assertTrue(row, screen.isInstance(screen()));
    }

    private void back() {
        AppDriver.back(activity);
        // Every back in the menu test must land on the menu itself.
        assertTrue(screen() instanceof CategoriesMenuFragment);
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private View screenView() {
        return screen().getView();
    }

    private List<String> shown() {
        return AppDriver.visibleTexts(screenView());
    }

    private String title() {
        // Fails at once when the current screen is not a postcard list, before any cast or lookup.
        assertTrue(screen() instanceof CategoryPostcardListFragment);
        return ((TextView) screenView().findViewById(R.id.text_view_category_header)).getText().toString();
    }

    /** Swipes the tag row to its end, where the "more" chip is, and taps that. */
    private void tapMore() {
        RecyclerView tags = screenView().findViewById(R.id.category_tag_list);
        // Chips far down the row are bound only after scrolling to the last index and settling.
        tags.scrollToPosition(tags.getAdapter().getItemCount() - 1);
        AppDriver.settle(activity);
        tap("Ещё");
    }

    /** Taps a shown text as a finger on it does: the nearest clickable view that holds it. */
    private void tap(String text) {
        AppDriver.tap(activity, screenView(), text);
    }
}
