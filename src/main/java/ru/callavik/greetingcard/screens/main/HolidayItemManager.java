/*
 * Declares one callback that checks or unchecks the holidays navigation item.
 */
package ru.callavik.greetingcard.screens.main;

public interface HolidayItemManager {

    void setHolidayItemChecked(boolean checked);

}
