package ru.callavik.greetingcard.screens.holidays.mvp;

import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import ru.callavik.greetingcard.net.models.Holiday;
import ru.callavik.greetingcard.net.models.Month;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.requests.HolidayRequest;

/**
 * Loads the month tabs and the holidays of one month through the app-wide HolidayRequest. Month
 * ids run from 1 to 12; 0 asks for the whole list (an empty month path).
 */
public class HolidayModel {
    public static final int WHOLE_LIST = 0;

    private int monthId;
    private HolidayRequest holidayRequest;

    public HolidayModel(int monthId, HolidayRequest holidayRequest) {
        this.monthId = monthId;
        this.holidayRequest = holidayRequest;
    }

    public int getMonthId() {
        return monthId;
    }

    public void setMonthId(int monthId) {
        this.monthId = monthId;
    }

    /**
     * Asks for the current month, not for the side bar, so the answer holds the whole month.
     */
    public void loadHolidays(FragmentActivity activity, LoadInterface<Pair<List<Month>, List<Holiday>>> load) {
        String monthParam = monthId == WHOLE_LIST ? "" : String.valueOf(monthId);
        holidayRequest.loadByMonthId(monthParam, activity, false, load);
    }
}
