/*
 * Caches the user's email in a private preferences file and refreshes it from
 * ConfigUtil.getSysUserEmail. getUserEmail returns null when nothing is stored or the context is
 * null. isUserEmailSet falls back to the system email when the cache is empty, stores it, and
 * reports whether an email is now known. PermissionUtil also calls setUserEmailPreference once
 * contacts access is granted.
 */
package ru.callavik.greetingcard.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public class UserPreferenceUtil {

    private static final String USER_PREFERENCE_KEY = "user_preference_key";
    private static final String USER_EMAIL_KEY = "user_email";

    @Nullable
    public static String getUserEmail(Context context) {
        String result = null;
        if (context != null) {
            result = PreferenceUtil.getPreferences(context, USER_PREFERENCE_KEY)
                    .getString(USER_EMAIL_KEY, result);
        }
        return result;
    }

    public static boolean isUserEmailSet(Activity activity) {
        if(activity != null) {
            String userMail = UserPreferenceUtil.getUserEmail(activity);
            // An empty cache triggers a fresh system lookup and a store. If that lookup is also
            // empty, the cache stays empty and the next call repeats it.
            if (!StringUtil.isNotNullOrEmpty(userMail)) {
                // The cast requires the activity to be a FragmentActivity; any other Activity
                // throws ClassCastException.
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                userMail = ConfigUtil.getSysUserEmail(fragmentActivity, activity);
                setUserEmailPreference(fragmentActivity, activity);
            }

            return StringUtil.isNotNullOrEmpty(userMail);
        }

        return false;
    }

    public static void setUserEmailPreference(FragmentActivity activity, Context context) {
        // This runs its own system lookup, separate from the one in isUserEmailSet, and stores
        // whatever it returns.
        String email = ConfigUtil.getSysUserEmail(activity, context);

        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(context, UserPreferenceUtil.USER_PREFERENCE_KEY);
        editor.putString(USER_EMAIL_KEY, email);
        editor.apply();
    }
}
