/*
 * Drives the holiday list screen. loadHolidays stores the month in HolidayModel and requests the
 * tabs and holidays. On an answer it gives the view its tabs and a flat list of date headers and
 * holiday rows. The view, inherited from BasePresenter, may be absent when the request starts or
 * when the answer arrives, so every use checks it.
 */
package ru.callavik.greetingcard.screens.holidays.mvp;

import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.net.models.DateHoliday;
import ru.callavik.greetingcard.net.models.Holiday;
import ru.callavik.greetingcard.net.models.HolidayDate;
import ru.callavik.greetingcard.net.models.HolidayItem;
import ru.callavik.greetingcard.net.models.Month;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.util.BasePresenter;
import ru.callavik.greetingcard.util.ListUtil;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.network.NetworkState;

public class HolidayPresenter extends BasePresenter<HolidayView> {
    private HolidayModel model;

    public HolidayPresenter(HolidayModel model) {
        this.model = model;
    }

    /**
     * Shows the loading state and loads the given month. An answer for a month that is no longer
     * the chosen one (the user switched tabs meanwhile) is dropped.
     */
    public void loadHolidays(int monthId) {
        // This is stored first because the callbacks compare their own monthId with it. For
        // example, a call for 3 followed by one for 5 leaves 5 stored, so the answer for 3 is
        // skipped whenever it comes back.
        model.setMonthId(monthId);
        FragmentActivity activity = null;
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
            // The cast assumes every HolidayView is a BaseFragment.
            activity = ((BaseFragment) view).getActivity();
        }

        model.loadHolidays(activity, new LoadInterface<Pair<List<Month>, List<Holiday>>>() {
            @Override
            public void onSuccess(Pair<List<Month>, List<Holiday>> data) {
                if (view != null && monthId == model.getMonthId()) {
                    view.setMonths(ListUtil.safe(data.first), monthId);
                    view.setHolidays(toHolidayItems(data.second));
                    // The loading or error layout is hidden before the data layout is shown.
                    view.hideServiceLayout();
                    view.showDataLayout();
                }
            }

            @Override
            public void onFails(PostcardError error) {
                if (view != null && monthId == model.getMonthId()) {
                    // Replaces the loading state with a failed state that carries the error.
                    view.setState(NetworkState.createFailedState(error));
                }
            }
        });
    }

    /**
     * One header row per date (its title), followed by one row per holiday of that date.
     */
    private List<HolidayItem> toHolidayItems(List<Holiday> holidays) {
        List<HolidayItem> items = new ArrayList<>();
        for (Holiday holiday : ListUtil.safe(holidays)) {
            for (HolidayDate date : ListUtil.safe(holiday.getHolidayDates())) {
                // A header is added even when its date has no holidays. For example, one holiday
                // with date A holding two holidays and date B holding none gives the rows A, row,
                // row, B.
                items.add(new HolidayItem(date.getDateTitle()));
                for (DateHoliday dateHoliday : ListUtil.safe(date.getDateHolidays())) {
                    items.add(new HolidayItem(dateHoliday.getTitle(), dateHoliday.getFullSlug(),
                            dateHoliday.getImage(), date.getDay(), date.getMonth(), dateHoliday.getStorage()));
                }
            }
        }
        return items;
    }
}
