package ru.callavik.greetingcard.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The month tabs and the holidays of the requested month (or of today's side bar).
 */
public class HolidaysData {

    @SerializedName("months")
    @Expose
    private List<Month> months;

    @SerializedName("holidays")
    @Expose
    private List<Holiday> holidays;

    public List<Month> getMonths() {
        return months;
    }

    public List<Holiday> getHolidays() {
        return holidays;
    }
}
