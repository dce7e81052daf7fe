package ru.callavik.greetingcard.screens.subcategories.mvp;

import java.util.List;

import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.util.BaseView;

/**
 * View of the lists opened from a menu row: subcategories and all tags of a category.
 */
public interface SubcategoriesMenuView extends BaseView {

    void setCategoriesMenu(List<Category> categories);

    /**
     * Shows the back arrow in the header and makes the header go back.
     */
    void showButtonBack();
}
