package ru.callavik.greetingcard.screens.categorypostcardlist;

/**
 * Lets the tag row ask the list screen what the trailing "more" chip does and whether the chips
 * show.
 */
public interface AllCategoryCallback {

    /**
     * Opens the list of all tags.
     */
    void onAllTagClick();

    /**
     * @return the View visibility of the "more" chip
     */
    int getVisibilityOfAllTag();

    /**
     * @return the View visibility of the tag chips
     */
    int getVisibilityOfTags();
}
