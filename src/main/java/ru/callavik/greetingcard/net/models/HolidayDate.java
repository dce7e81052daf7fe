/*
 * Gson-mapped calendar entry that groups the holidays of one day under a full title and a short
 * title, with day and month stored as plain numbers.
 */
package ru.callavik.greetingcard.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HolidayDate {

    @SerializedName("dateTitle")
    @Expose
    private String dateTitle;

    @SerializedName("day")
    @Expose
    private int day;

    @SerializedName("month")
    @Expose
    private int month;

    @SerializedName("dateHolidays")
    @Expose
    private List<DateHoliday> dateHolidays;
    @SerializedName("dateShortTitle")
    @Expose
    private String dateShortTitle;

    /**
     * Local constructor that sets only the title and the holiday list; day and month stay 0 and
     * dateShortTitle stays null.
     */
    public HolidayDate(String dateTitle, List<DateHoliday> dateHolidays) {
        this.dateTitle = dateTitle;
        this.dateHolidays = dateHolidays;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public List<DateHoliday> getDateHolidays() {
        return dateHolidays;
    }

    public void setDateHolidays(List<DateHoliday> dateHolidays) {
        this.dateHolidays = dateHolidays;
    }

    public String getDateShortTitle() {
        return dateShortTitle;
    }

    public void setDateShortTitle(String dateShortTitle) {
        this.dateShortTitle = dateShortTitle;
    }

    /**
     * Day and month have no setters, so they come only from JSON, or stay 0 for entries built with
     * the constructor.
     */
    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }
}
