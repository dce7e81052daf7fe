package ru.callavik.greetingcard.screens.categories;

import java.util.List;

import ru.callavik.greetingcard.net.models.Category;

/**
 * Where a tapped menu row leads; the menu screens implement it and hand the choice to the router.
 */
public interface CategoryMenuCallback {

    void goToSubcategory(List<Category> subCategories, String icon);

    void goToCategoryPostcardList(Category item);

    void goToAnniversaryCategories();

    void goToNamesCategories(Category category);
}
