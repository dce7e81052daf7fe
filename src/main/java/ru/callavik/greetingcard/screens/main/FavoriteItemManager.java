/*
 * Declares one callback that checks or unchecks the favorites navigation item.
 */
package ru.callavik.greetingcard.screens.main;

public interface FavoriteItemManager {

    void setFavoriteItemChecked(boolean checked);

}
