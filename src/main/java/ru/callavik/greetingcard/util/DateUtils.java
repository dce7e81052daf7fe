/*
 * Static date helpers built on Calendar and SimpleDateFormat, each reading the current time when
 * called.
 */
package ru.callavik.greetingcard.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {
    public static long getCurrentDateMilli () {
        // Gives midnight at the start of today in the default time zone, in epoch milliseconds.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static String getCurrentDate () {
        DateFormat dateFormat = SimpleDateFormat.getDateInstance();
        return dateFormat.format(new Date());
    }

    public static int getCalendarDay () {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getCalendarMonth () {
        // Calendar months are zero-based, so one is added: January returns 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static String getMonth (int month) {
        DateFormat df = new SimpleDateFormat("MMMM", new Locale("ru"));
        GregorianCalendar cal = new GregorianCalendar();
        // The day is set to 1 before the month, so a current day such as the 31st cannot roll the
        // date into the next month; month 3 formats as the Russian name of March.
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.MONTH, month - 1);
        return df.format(cal.getTime());
    }

    public static String getCurrentDate (String format) {
        if (format == null) {
            // A null format falls back to a year-month-day pattern.
            return getFormattedString("yyyy-MM-dd");
        }
        return getFormattedString(format);
    }

    public static String getCurrentTime(String format) {
        if (format == null) {
            return getFormattedString("HH:mm:ss");
        }
        return getFormattedString(format);
    }

    private static String getFormattedString(String format) {
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormat.format(new Date());
    }
}
