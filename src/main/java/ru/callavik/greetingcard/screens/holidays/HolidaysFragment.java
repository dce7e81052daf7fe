/*
 * The injected HolidayPresenter loads the month held in the fragment's arguments and reports back
 * through the HolidayView methods: setMonths fills the tab strip, setHolidays fills the list and
 * setState drives the loading and error layout. Month taps, StateLayout retries and outside calls
 * to goToMonth all reload through presenter.loadHolidays with the current month id, so the
 * arguments are the one place the chosen month is kept. Both adapters call back into this
 * fragment, one as month listener and one as item listener. The view callbacks null-check the
 * bound views before using them.
 */
package ru.callavik.greetingcard.screens.holidays;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.net.models.HolidayItem;
import ru.callavik.greetingcard.net.models.Month;
import ru.callavik.greetingcard.screens.holidays.mvp.HolidayModel;
import ru.callavik.greetingcard.screens.holidays.mvp.HolidayPresenter;
import ru.callavik.greetingcard.screens.holidays.mvp.HolidayView;
import ru.callavik.greetingcard.services.holidaybadge.HolidayBadgeService;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.OnItemClickListener;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.TranslateKeys;
import ru.callavik.greetingcard.util.network.NetworkState;
import ru.callavik.greetingcard.util.ui.StateLayout;

/**
 * Holidays screen: month tabs above the holidays of the chosen month, grouped under their dates.
 * A tap on a holiday opens its postcards. Opening the screen clears the holidays tab badge.
 */
public class HolidaysFragment extends BaseFragment implements HolidayView, StateLayout.Refreshable,
        OnItemClickListener, MonthAdapter.OnMonthClickListener {
    /**
     * This is the arguments key of the month id; when nothing is stored under it, the month reads
     * as the whole list.
     */
    public static final String MONTH_ID_KEY = "month_id_key";

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.barlayout)
    ConstraintLayout titleLayout;
    @BindView(R.id.holidays_header)
    TextView holidaysTitle;
    @BindView(R.id.month_recycler)
    RecyclerView monthRecycler;
    @BindView(R.id.holidays_recycler)
    RecyclerView holidaysRecycler;

    @Inject
    MonthAdapter monthAdapter;
    @Inject
    HolidaysAdapter holidaysAdapter;
    @Inject
    HolidayPresenter presenter;
    /**
     * This service is used only to clear the holidays badge when the view is set up.
     */
    @Inject
    HolidayBadgeService holidayBadgeService;

    /**
     * Every call returns a new fragment. The month id (0 for the whole list, else 1 to 12) is kept
     * in the arguments, where HolidaysModule and goToMonth read it.
     */
    public static HolidaysFragment newInstance(int monthId) {
        HolidaysFragment holidaysFragment = new HolidaysFragment();
        // The id goes into the arguments before the fragment is injected, so HolidaysModule's
        // month binding can read it.
        holidaysFragment.setMonthId(monthId);
        return holidaysFragment;
    }

    /**
     * Shows the holidays of monthId (0 for the whole list). Before the view exists this only
     * stores the month, which initViewComponents then loads.
     */
    public void goToMonth(int monthId) {
        setMonthId(monthId);
        // getView is null before the view is created, and presenter is null until injection; in
        // either case the call only stores the month.
        if (getView() != null && presenter != null) {
            presenter.loadHolidays(getMonthId());
        }
    }

    /**
     * Changes the existing arguments in place, which is allowed even while the fragment is added.
     */
    private void setMonthId(int monthId) {
        // Reusing the existing Bundle keeps any other arguments; setArguments is called only when
        // no arguments exist yet.
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putInt(MONTH_ID_KEY, monthId);
    }

    public int getMonthId() {
        Bundle args = getArguments();
        return args != null ? args.getInt(MONTH_ID_KEY, HolidayModel.WHOLE_LIST) : HolidayModel.WHOLE_LIST;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_holidays;
    }

    @Override
    protected HolidayPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "holidaysOpened";
    }

    @Override
    public String getFullSlug() {
        return "prazdniki";
    }

    private void setupRecyclers() {
        // Without a context, neither recycler gets a layout manager or an adapter.
        if (getContext() == null) return;
        monthRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        monthRecycler.setAdapter(monthAdapter);
        holidaysRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        holidaysRecycler.setAdapter(holidaysAdapter);
    }

    @Override
    protected void initViewComponents() {
        setupRecyclers();
        if (stateLayout != null) {
            stateLayout.setListener(this);
        }
        // A tap on the title bar goes back through the inherited router.
        titleLayout.setOnClickListener(v -> router.goBack());
        StringUtil.setText(ConfigUtil.translate(TranslateKeys.TITLE_HOLIDAYS, getContext()), holidaysTitle);

        // The screen is shown: today's holidays count as seen.
        holidayBadgeService.hideBadgeView(getActivity());

        presenter.loadHolidays(getMonthId());
    }

    @Override
    public void retryRequest() {
        // Retries the month now stored in the arguments, which may differ from the month the
        // screen opened with.
        presenter.loadHolidays(getMonthId());
    }

    @Override
    public void onMonthClick(Month month) {
        goToMonth(month.getId());
    }

    @Override
    public void onItemClick(Category item) {
        router.goToCategoryPostcardList(item);
    }

    @Override
    public void setMonths(List<Month> months, int selectedMonthId) {
        monthAdapter.setMonths(months, selectedMonthId);
        // For example, the whole list (0) selects no tab, so position is -1 and the strip is not
        // scrolled.
        int position = monthAdapter.getSelectedPosition();
        if (monthRecycler != null && position >= 0) {
            monthRecycler.scrollToPosition(position);
        }
    }

    @Override
    public void setHolidays(List<HolidayItem> holidays) {
        holidaysAdapter.setHolidays(holidays);
        if (holidaysRecycler != null) {
            // A new month's list starts from its first row rather than keeping the old scroll
            // offset.
            holidaysRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void setState(NetworkState networkState) {
        if (stateLayout != null) {
            stateLayout.setState(networkState, null);
        }
    }

    @Override
    public void showDataLayout() {
        // fragmentLayout is inherited and is null-checked like the other bound views.
        if (fragmentLayout != null) {
            fragmentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideServiceLayout() {
        if (stateLayout != null) {
            stateLayout.setVisibility(View.GONE);
        }
    }
}
