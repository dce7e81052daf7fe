package ru.callavik.greetingcard.screens.holidays;

/**
 * Kind of a row of the holidays list: a date header or a holiday under it.
 */
public enum HolidayItemType {
    HEADER,
    ITEM
}
