/*
 * Declares one callback that checks or unchecks the home navigation item.
 */
package ru.callavik.greetingcard.screens.main;

public interface HomeItemManager {

    void setHomeItemChecked(boolean checked);

}
