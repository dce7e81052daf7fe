/*
 * Shows or hides the holiday count badge on MainActivity's holidays navigation item. A stored date
 * value from BadgeNotificationPreferences decides whether the badge is shown. Hiding the badge
 * saves the current date value, so later addBadgeView calls do nothing while
 * DateUtils.getCurrentDateMilli returns that same value.
 */
package ru.callavik.greetingcard.services.holidaybadge;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.services.holidaybadge.helpers.AddBadgeViewHelper;
import ru.callavik.greetingcard.services.holidaybadge.utils.BadgeNotificationPreferences;
import ru.callavik.greetingcard.services.holidaybadge.utils.HolidayBadgeUtils;
import ru.callavik.greetingcard.util.DateUtils;

public class HolidayBadgeServiceImpl implements HolidayBadgeService {


    private AddBadgeViewHelper helper;
    private Context mContext;

    public HolidayBadgeServiceImpl(Context context, AddBadgeViewHelper helper) {
        this.mContext = context;
        this.helper = helper;
    }

    @Override
    public void addBadgeView(MainActivity activity) {
        // Nothing is added for a null activity, or when the saved date equals the current date
        // value, meaning the badge was dismissed at that date. The count comes from
        // HolidayBadgeUtils, so setHolidayData must run first or the last stored count is used.
        if (activity != null && BadgeNotificationPreferences.
                getDatePreference(mContext) != DateUtils.getCurrentDateMilli()) {
            helper.setNotificationBadgeText(HolidayBadgeUtils.getHolidayNr(),
                    activity.getNavItem(R.id.navigation_holidays),
                    activity.getNotificationBadge());
        }
    }


    @Override
    public void hideBadgeView(FragmentActivity activity) {
        // A null activity passes the cast and is then skipped by the null check.
        MainActivity mainActivity = (MainActivity)activity;

        if (mainActivity != null && mainActivity.getNotificationBadge() != null) {
            // The date is saved before the badge is hidden. Either step alone would let
            // addBadgeView show the badge again.
            BadgeNotificationPreferences.setDatePreference(mContext,
                    DateUtils.getCurrentDateMilli());
            mainActivity.getNotificationBadge().setVisibility(View.GONE);
        }
    }

}
