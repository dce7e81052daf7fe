/*
 * Contract for writing a holiday count into the badge view on a bottom navigation item.
 */
package ru.callavik.greetingcard.services.holidaybadge.helpers;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;

public interface AddBadgeViewHelper {

    void setNotificationBadgeText(int holidayNr, BottomNavigationItemView itemView, View badgeView);
}
