/*
 * Builds the holidays screen's adapters and MVP objects from the fragment being injected. Every
 * binding is scoped to the screen's subcomponent, so one instance of each is shared there. The
 * fragment serves as the month adapter's listener and as the holiday adapter's callback, and its
 * arguments supply the model's month id.
 */
package ru.callavik.greetingcard.screens.holidays.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.callavik.greetingcard.screens.holidays.HolidaysAdapter;
import ru.callavik.greetingcard.screens.holidays.HolidaysFragment;
import ru.callavik.greetingcard.screens.holidays.MonthAdapter;
import ru.callavik.greetingcard.screens.holidays.mvp.HolidayModel;
import ru.callavik.greetingcard.screens.holidays.mvp.HolidayPresenter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.util.ImageLoader;
import ru.callavik.greetingcard.util.requests.HolidayRequest;

@Module
public class HolidaysModule {

    /**
     * This qualifier name pairs the month id binding with the model's parameter.
     */
    private static final String MONTH_ID = "month_id";

    @Provides
    @HolidayFragmentScope
    MonthAdapter providesMonthAdapter(HolidaysFragment fragment, Context context) {
        return new MonthAdapter(fragment, context);
    }

    @Provides
    @HolidayFragmentScope
    HolidaysAdapter providesHolidaysAdapter(HolidaysFragment fragment,
                                            ImageLoader imageLoader,
                                            ActivityLogService logService) {
        return new HolidaysAdapter(fragment, imageLoader, logService);
    }

    /**
     * The month the fragment was opened for, read from its arguments when it is injected.
     */
    @Provides
    @Named(MONTH_ID)
    @HolidayFragmentScope
    Integer providesMonthId(HolidaysFragment fragment) {
        // The month is read once per subcomponent, so later changes that goToMonth makes to the
        // arguments are not seen by this binding. Instead, the fragment passes the current month
        // to loadHolidays itself.
        return fragment.getMonthId();
    }

    @Provides
    @HolidayFragmentScope
    HolidayModel providesHolidayModel(@Named(MONTH_ID) Integer monthId, HolidayRequest holidayRequest) {
        return new HolidayModel(monthId, holidayRequest);
    }

    @Provides
    @HolidayFragmentScope
    HolidayPresenter providesHolidayPresenter(HolidayModel model) {
        return new HolidayPresenter(model);
    }
}
