/*
 * Gson model of a holiday group: a title with its list of HolidayDate entries, read from the
 * "title" and "holidayDates" JSON keys.
 */
package ru.callavik.greetingcard.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group of holidays under one title, listed by date.
 */
public class Holiday {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("holidayDates")
    @Expose
    private List<HolidayDate> holidayDates;

    public String getTitle() {
        return title;
    }

    public List<HolidayDate> getHolidayDates() {
        return holidayDates;
    }
}
