/*
 * Declares one callback that checks or unchecks the categories navigation item.
 */
package ru.callavik.greetingcard.screens.main;

public interface CategoryItemManager {

    void setCategoryItemChecked(boolean checked);
}
