package ru.callavik.greetingcard.services.holidaybadge;

import androidx.fragment.app.FragmentActivity;

import ru.callavik.greetingcard.screens.main.MainActivity;

/**
 * The badge with the number of today's holidays on the holidays tab.
 */
public interface HolidayBadgeService {

    void addBadgeView(MainActivity activity);

    void hideBadgeView(FragmentActivity activity);
}
