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

    void goToHolidays(int holidayId);

    void goToRules(String categoryName);

    void goToSubcategories(List<Category> subcategories, String rootName);

    /**
     * Carries the server error code along with a separate flag for whether a connectivity error
     * should be shown.
     */
    void goToErrorPage(int serverError, boolean needInternetError);

    void goBack();

    BottomNavigationView getNavigationView();

    void retryRequests();
}
