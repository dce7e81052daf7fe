/*
 * Drives fragment navigation for the main activity, with every fragment tag and back-stack name
 * set to the fragment's canonical class name. Root screens already in the manager are reached
 * again by popping the back stack down to their entry, and all other screens are replaced into a
 * container and pushed onto the back stack. A back press asks the navigation-history service
 * whether to close the app, jump home or pop one entry, and after a pop it re-checks the matching
 * navigation item. Closing takes two presses within two seconds, tracked by a flag that a delayed
 * handler clears.
 */
package ru.callavik.greetingcard.common.ui;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.manager.SupportRequestManagerFragment;

import java.util.Arrays;
import java.util.List;

import ru.callavik.greetingcard.screens.categories.CategoriesMenuFragment;
import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.greetingcard.screens.holidays.HolidaysFragment;
import ru.callavik.greetingcard.screens.home.HomeFragment;
import ru.callavik.greetingcard.screens.main.CategoryItemManager;
import ru.callavik.greetingcard.screens.main.FavoriteItemManager;
import ru.callavik.greetingcard.screens.main.HolidayItemManager;
import ru.callavik.greetingcard.screens.main.HomeItemManager;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.screens.terms.TermsConditionsFragment;
import ru.callavik.greetingcard.services.navstory.NavStoryService;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.CrashlyticsUtils;
import ru.callavik.greetingcard.util.GlobalConst;

public class ScreenManager {

    /**
     * getCanonicalName returns null for anonymous or local classes, which is why the comparisons
     * below null-check these tags before using them.
     */
    private static final String HOLIDAY_FRAGMENT_TAG = HolidaysFragment.class.getCanonicalName();
    private static final String CATEGORY_FRAGMENT_TAG = CategoryPostcardListFragment.class.getCanonicalName();
    public static final String TERMS_CONDITION_FRAGMENT_TAG = TermsConditionsFragment.class.getCanonicalName();
    private static final String MENU_FRAGMENT_TAG = CategoriesMenuFragment.class.getCanonicalName();
    private static final String HOME_FRAGMENT_TAG = HomeFragment.class.getCanonicalName();
    private static final int CLOSE_APP_DELAY_MILLIS = 2000;

    private FragmentManager fragmentManager;
    private MainActivity activity;
    /**
     * Becomes true on the first back press that would close the app, and false again
     * CLOSE_APP_DELAY_MILLIS later.
     */
    private boolean allowToCloseApp = false;
    private HomeItemManager homeItemManager;
    private CategoryItemManager categoryItemManager;
    private HolidayItemManager holidayItemManager;
    private FavoriteItemManager favoriteItemManager;
    private NavStoryService navStoryService;
    /**
     * These screens are reused by popping back to their existing entry, and on back they send the
     * user home instead of popping.
     */
    private List<String> rootFragmentTags = Arrays.asList(HOME_FRAGMENT_TAG, HOLIDAY_FRAGMENT_TAG, MENU_FRAGMENT_TAG);

    public ScreenManager(MainActivity activity, HomeItemManager homeItemManager, CategoryItemManager categoryItemManager,
                         HolidayItemManager holidayItemManager, FavoriteItemManager favoriteItemManager, NavStoryService navStoryService) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.activity = activity;
        this.homeItemManager = homeItemManager;
        this.categoryItemManager = categoryItemManager;
        this.holidayItemManager = holidayItemManager;
        this.favoriteItemManager = favoriteItemManager;
        this.navStoryService = navStoryService;
    }

    /**
     * When the fragment is a root screen and one with the same tag is already attached, the passed
     * instance is ignored and the stack is popped to the old entry; otherwise the fragment is
     * pushed as a new entry.
     */
    public void navigateToRootFragment(int containerViewId, Fragment fragment) {
        String fragmentTag = fragment.getClass().getCanonicalName();
        Fragment existingFragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (rootFragmentTags.contains(fragmentTag) && existingFragment != null) {
            try {
                // Flag 0 is non-inclusive, so only the entries above the named one are removed.
                // This works because navigateToFragment names each entry with the same tag.
                fragmentManager.popBackStackImmediate(fragmentTag, 0);
            } catch (IllegalStateException e) {
                CrashlyticsUtils.logException(e);
                // Marks the app as needing a restart through the global flag instead of crashing.
                ConfigUtil.APP_NEED_RESTART = true;
            }
        } else {
            navigateToFragment(containerViewId, fragment);
        }
    }

    /**
     * The Handler binds to the calling thread's Looper, so the transaction is committed later,
     * after the current message. Any exception is only logged, so a failed navigation leaves the
     * screen unchanged.
     */
    public void navigateToFragment(int containerViewId, Fragment fragment){
        new Handler().post(() -> {
            try {
                // commitAllowingStateLoss lets the commit go through even after the activity saved
                // its state, at the cost of that change not being restored.
                fragmentManager.beginTransaction()
                        .replace(containerViewId, fragment, getFragmentTag(fragment))
                        .addToBackStack(getFragmentTag(fragment))
                        .commitAllowingStateLoss();
            } catch (Exception e) {
                CrashlyticsUtils.logException(e);
            }
        });
    }

    /**
     * Decides from the last attached fragment first, and trims the navigation history only when
     * the app is not closing.
     */
    public void onBackClick(Context context) {
        Fragment lastVisibleFragment = getLastVisibleFragment();
        String lastVisibleFragmentTag = getFragmentTag(lastVisibleFragment);

        if (needToCloseApp(lastVisibleFragmentTag)) {
            closeApp(context);
        } else {
            // This runs before needToRedirectHome, so that check sees the history without the
            // entry being left.
            navStoryService.removeLastNavStory();

            if (needToRedirectHome(lastVisibleFragmentTag)) {
                activity.goToHome();
            } else {
                try {
                    // If the synchronous pop throws IllegalStateException, the asynchronous
                    // popBackStack is tried. Only if that also fails is the error logged and a
                    // restart flagged.
                    fragmentManager.popBackStackImmediate();
                } catch (IllegalStateException e) {
                    try {
                        fragmentManager.popBackStack();
                    } catch (IllegalStateException e1) {
                        CrashlyticsUtils.logException(e1);
                        ConfigUtil.APP_NEED_RESTART = true;
                    }
                }
                // Re-reads the top fragment after the pop so the checked navigation item matches
                // the screen now shown.
                manageNavigationControl(getFragmentTag(getLastVisibleFragment()));
            }
        }

    }

    // close the app when no fragment is visible, on a start page,
    // or on the category postcard list while the home page is active
    private boolean needToCloseApp(String lastVisibleFragmentTag) {
        if (lastVisibleFragmentTag != null && !navStoryService.isStartPage(lastVisibleFragmentTag) ) {
            // Example: with CategoryPostcardListFragment on top and isHomePage() true, this
            // condition is true, so false is not returned and the method falls through to return
            // true.
            if (!(CATEGORY_FRAGMENT_TAG != null && CATEGORY_FRAGMENT_TAG.equalsIgnoreCase(lastVisibleFragmentTag)
                    && navStoryService.isHomePage())) {
                return false;
            }
        }
        return true;
    }

    // redirect to home only if we are not on the start page and the visible fragment
    // is a root one or the last back stack entry
    private boolean needToRedirectHome(String lastVisibleFragmentTag) {
        // Example: with HolidaysFragment on top and no start page in the history, this is true and
        // the activity goes home instead of popping. This uses the isStartPage overload that takes
        // no tag.
        return !navStoryService.isStartPage() && (rootFragmentTags.contains(lastVisibleFragmentTag) || fragmentManager.getBackStackEntryCount() == 1);
    }

    /**
     * Maps the top fragment to a navigation item, and a category list counts as home or favorites
     * depending on the history. Other tags, including null, change nothing, because
     * equalsIgnoreCase(null) returns false.
     */
    private void manageNavigationControl(String fragmentTag) {
        if (MENU_FRAGMENT_TAG != null && MENU_FRAGMENT_TAG.equalsIgnoreCase(fragmentTag)) {
            categoryItemManager.setCategoryItemChecked(true);
        } else if (HOLIDAY_FRAGMENT_TAG != null && HOLIDAY_FRAGMENT_TAG.equalsIgnoreCase(fragmentTag)) {
            holidayItemManager.setHolidayItemChecked(true);
        } else if (CATEGORY_FRAGMENT_TAG != null && CATEGORY_FRAGMENT_TAG.equalsIgnoreCase(fragmentTag)) {
            if (navStoryService.isHomePage()) {
                homeItemManager.setHomeItemChecked(true);
            } else {
                favoriteItemManager.setFavoriteItemChecked(true);
            }
        }
    }

    private String getFragmentTag(Fragment fragment) {
        // Returns null for a null fragment, which is what needToCloseApp treats as "nothing on
        // screen".
        return fragment != null ? fragment.getClass().getCanonicalName() : null;
    }

    /**
     * Takes the last fragment in the manager's list without checking whether it is visible. It
     * skips the headless fragments Glide attaches for lifecycle tracking, and returns null when
     * none remain.
     */
    public Fragment getLastVisibleFragment() {
        List<Fragment> fragments = fragmentManager.getFragments();
        Fragment fragment;
        for (int i = fragments.size() - 1; i > -1; i--) {
            fragment = fragments.get(i);
            if (!(fragment instanceof SupportRequestManagerFragment)) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Timeline: a press at 0 s sets the flag and shows the toast, a second press at 1.5 s finishes
     * the activity, and a press at 2.5 s only shows the toast again because the flag was cleared
     * at 2 s.
     */
    private void closeApp(Context context) {
        if (allowToCloseApp) {
            GlobalConst.IS_BACK_PRESSED = false;
            activity.finish();
        } else {
            allowToCloseApp = true;
            // The toast text is looked up by key through ConfigUtil.translate, using the given
            // context.
            String label = ConfigUtil.translate("message_press_again_to_close_app", context);
            Toast.makeText(activity, label, Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(() -> allowToCloseApp = false, CLOSE_APP_DELAY_MILLIS);
        }
    }
}
