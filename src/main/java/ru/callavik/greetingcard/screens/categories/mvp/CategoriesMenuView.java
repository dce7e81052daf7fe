package ru.callavik.greetingcard.screens.categories.mvp;

import java.util.List;

import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.screens.categories.BaseCategoriesMenuView;

public interface CategoriesMenuView extends BaseCategoriesMenuView {

    void setCategoriesMenu(List<Category> categories);

    /**
     * Shows the upload entry when the config allows it.
     */
    void setUploadLayout();

    void showPopUp();

    void hidePopUp();
}
