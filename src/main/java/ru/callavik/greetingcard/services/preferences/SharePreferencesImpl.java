/*
 * Stores two booleans in one named preference file: the share-checkbox state and whether the user
 * has ever touched that checkbox. Changing the checkbox state also sends a remote analytics event
 * that names the new state.
 */
package ru.callavik.greetingcard.services.preferences;

import android.content.Context;

import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.util.PreferenceUtil;

public class SharePreferencesImpl implements SharePreferences {
    /**
     * Name of the preference file that holds both keys.
     */
    private final String SHARE_PREF_NAME = "sharePrefName";
    private final String SHARE_CHECKED_BY_USER = "shareCheckedByUser";
    private final String SHARE_CHECKBOX_PREF_KEY = "shareCheckboxPrefKey";

    private Context context;
    private ActivityLogService logService;

    public SharePreferencesImpl(Context context, ActivityLogService logService) {
        this.context = context;
        this.logService = logService;
    }

    @Override
    public void setCheckBoxChecked(boolean isChecked) {
        PreferenceUtil.setBoolean(context, isChecked, SHARE_PREF_NAME, SHARE_CHECKBOX_PREF_KEY);
        logService.logToRemoteProviders(
                isChecked ?
                        "checkedSharePostcardCheckbox" :
                        "uncheckedSharePostcardCheckbox"
        );
    }

    @Override
    public Boolean isCheckBoxChecked() {
        return PreferenceUtil.getBoolean(context, SHARE_PREF_NAME, SHARE_CHECKBOX_PREF_KEY);
    }

    @Override
    public Boolean isClickedByUser() {
        return PreferenceUtil.getBoolean(context, SHARE_PREF_NAME, SHARE_CHECKED_BY_USER);
    }

    @Override
    public void setClickedByUser(boolean isClicked) {
        // The share dialog sets this once the user toggles the checkbox; from then on only the
        // stored checkbox value decides its default.
        PreferenceUtil.setBoolean(context, isClicked, SHARE_PREF_NAME, SHARE_CHECKED_BY_USER);
    }
}
