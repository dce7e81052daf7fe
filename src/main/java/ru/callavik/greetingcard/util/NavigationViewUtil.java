package ru.callavik.greetingcard.util;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

/**
 * Remembers the bottom navigation item that was checked before a tab that may be refused (the
 * favorites permission), so that item can be checked again without navigating.
 */
public class NavigationViewUtil {

    private static WeakReference<BottomNavigationView> navigationView = new WeakReference<>(null);
    private static int previousItemId;

    /**
     * Called from the item listener, before the view checks the newly tapped item.
     */
    public static void saveMenuItemSelectHistory(BottomNavigationView view) {
        if (view != null) {
            navigationView = new WeakReference<>(view);
            previousItemId = view.getSelectedItemId();
        }
    }

    public static void selectPreviousMenuItem() {
        BottomNavigationView view = navigationView.get();
        if (view != null) {
            MenuItem item = view.getMenu().findItem(previousItemId);
            if (item != null) {
                setMenuItemSelected(item);
            }
        }
    }

    public static void setMenuItemSelected(MenuItem item) {
        item.setChecked(true);
    }
}
