/*
 * Navigation requests for opening one category or the anniversary category list.
 */
package ru.callavik.greetingcard.screens.home;

import ru.callavik.greetingcard.net.models.Category;

public interface CategoryCallback {
    void goToCategory(Category category);

    void goToAnniversaryCategories();
}
