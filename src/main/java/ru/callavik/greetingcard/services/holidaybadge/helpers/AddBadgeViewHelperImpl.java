/*
 * Puts a count badge on a bottom navigation item.
 */
package ru.callavik.greetingcard.services.holidaybadge.helpers;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;

import ru.callavik.greetingcard.R;

public class AddBadgeViewHelperImpl implements AddBadgeViewHelper {

    @Override
    public void setNotificationBadgeText(int holidayNr, BottomNavigationItemView itemView,
                                         View badgeView) {
        // The badge is always removed first so it is never attached twice. When holidayNr is 0 it
        // stays removed; when it is 3, it shows "3" and is added back.
        if (badgeView != null && itemView != null) {
            itemView.removeView(badgeView);
            TextView textView = badgeView.findViewById(R.id.badge_text_view);
            String text = String.valueOf(holidayNr);
            if (holidayNr != 0 ) {
                textView.setText(text);
                itemView.addView(badgeView);
            }
        }
    }
}
