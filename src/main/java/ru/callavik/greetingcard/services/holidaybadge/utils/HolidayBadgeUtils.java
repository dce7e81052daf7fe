/*
 * Holds in a static field how many holidays fall on today's day and month. HolidayBadgeServiceImpl
 * reads the value when it shows the badge.
 */
package ru.callavik.greetingcard.services.holidaybadge.utils;

import java.util.List;

import ru.callavik.greetingcard.net.models.Holiday;
import ru.callavik.greetingcard.net.models.HolidayDate;
import ru.callavik.greetingcard.util.DateUtils;

public class HolidayBadgeUtils {

    private static int holidayNr;

    public static int getHolidayNr() {
        return holidayNr;
    }

    /**
     * The first date that matches today's day and month sets holidayNr to the size of that date's
     * holiday list, and the scan stops there. A null list, or no match, keeps the previous value,
     * which is 0 if nothing was ever set.
     */
    public static void setHolidayData(List<Holiday> holidays) {
        if (holidays != null) {
            boolean isFound = false;
            for (Holiday holiday : holidays) {
                if (!isFound) {
                    for (HolidayDate holidayDate : holiday.getHolidayDates()) {
                        if (holidayDate.getDay() == DateUtils.getCalendarDay() &&
                                holidayDate.getMonth() == DateUtils.getCalendarMonth()) {
                            holidayNr = holidayDate.getDateHolidays().size();
                            isFound = true;
                            break;
                        }
                    }
                } else break;
            }
        }
    }
}
