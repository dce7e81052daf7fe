package ru.callavik.greetingcard.screens.main;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.net.models.CategoryTag;

/**
 * Navigation targets exposed to screens, one method per destination. getNavigationView exposes the
 * bottom bar itself.
 */
public interface NavigationCallback {
    void initPage(Intent intent);

    void goToHome();

    void goToCategories();

    void goToAnniversaryCategories();

    void goToPermissionsTerms();

    void goToUpload();

    void goToFavorite();

    void goToNamesCategories(Category category);

    void goToCategoryTags(List<CategoryTag> tags, String name);

    void goToCategoryPostcardList(Category category);

    void goToHolidays(int monthId);

    void goToRules(String key);

    void goToSubcategories(List<Category> subcategories, String icon);

    /**
     * Carries the error code along with a flag for whether the config load failed, in which case
     * the error page does not navigate on header taps or the back key.
     */
    void goToErrorPage(int errorCode, boolean isConfigError);

    void goBack();

    BottomNavigationView getNavigationView();

    void retryRequests();
}
