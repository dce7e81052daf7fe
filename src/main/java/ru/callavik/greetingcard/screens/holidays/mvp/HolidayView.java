package ru.callavik.greetingcard.screens.holidays.mvp;

import java.util.List;

import ru.callavik.greetingcard.net.models.HolidayItem;
import ru.callavik.greetingcard.net.models.Month;
import ru.callavik.greetingcard.util.BaseView;

public interface HolidayView extends BaseView {

    /**
     * selectedMonthId is the month whose holidays are shown; 0 marks no tab (the whole list).
     */
    void setMonths(List<Month> months, int selectedMonthId);

    /**
     * Date headers, each followed by the holidays of that date.
     */
    void setHolidays(List<HolidayItem> holidays);
}
