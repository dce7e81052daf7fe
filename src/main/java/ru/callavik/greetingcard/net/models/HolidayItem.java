/*
 * Row for a holiday list that is either a header or an item; the constructor called decides which.
 * Only the six-argument constructor fills the slug, image, date and storage. A header carries just
 * its title.
 */
package ru.callavik.greetingcard.net.models;

import ru.callavik.greetingcard.screens.holidays.HolidayItemType;

public class HolidayItem {

    private final String itemTitle;
    /**
     * Final and set by each constructor, so a row cannot switch between header and item
     * afterwards.
     */
    private final HolidayItemType type;
    private String fullSlug;
    private String image;

    private int day;
    private int month;
    private String storage;

    public HolidayItem(String itemTitle, String fullSlug, String image, int day, int month, String storage) {
        this.itemTitle = itemTitle;
        this.fullSlug = fullSlug;
        this.image = image;
        this.day = day;
        this.month = month;
        this.type = HolidayItemType.ITEM;
        this.storage = storage;
    }

    /**
     * Header rows leave fullSlug, image and storage null, and day and month at 0.
     */
    public  HolidayItem(String itemTitle) {
        this.itemTitle = itemTitle;
        this.type = HolidayItemType.HEADER;
    }

    public HolidayItemType getType() {
        return type;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getFullSlug() {
        return fullSlug;
    }


    public void setFullSlug(String fullSlug) {
        this.fullSlug = fullSlug;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public String getStorage() {
        return storage;
    }
}
