package ru.callavik.greetingcard.screens.categories;

import ru.callavik.greetingcard.util.BaseView;

/**
 * View shared by the category menu screens: the state layout, plus the pending favorites request
 * that a later permission grant continues.
 */
public interface BaseCategoriesMenuView extends BaseView {

    boolean isFavoriteBtnClicked();

    void setFavoriteBtnClicked(boolean favoriteBtnClicked);
}
