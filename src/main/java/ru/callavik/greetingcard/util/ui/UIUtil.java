/*
 * Small UI helpers: null-safe visibility and toast calls, an app restart, and casts from a
 * BaseView to its hosting activity.
 */
package ru.callavik.greetingcard.util.ui;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.util.BaseView;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.StringUtil;

public class UIUtil {

    public static void setVisibility(View v, int visibility) {
        if (v != null) {
            v.setVisibility(visibility);
        }
    }

    public static void showToast(Context context, String text) {
        // A null context or text that StringUtil.isEmpty rejects shows nothing.
        if (context != null && !StringUtil.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the restart flag, schedules MainActivity to launch about 10 ms later through
     * AlarmManager, then ends the process; FLAG_CANCEL_CURRENT replaces any pending restart with
     * the same request code.
     */
    public static void restartApp(Context context) {
        ConfigUtil.APP_NEED_RESTART = false;

        Intent intent = new Intent(context, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 10, pendingIntent);
        System.exit(0);
    }

    public static Activity getActivity(BaseView view) {
        if (view == null) {
            return null;
        }
        // The view must be a BaseFragment, otherwise the cast throws; a null view gives null.
        return ((BaseFragment) view).getActivity();
    }

    public static MainActivity getMainActivity(BaseView view) {
        // Throws ClassCastException if the hosting activity is not a MainActivity.
        return (MainActivity) getActivity(view);
    }
}
