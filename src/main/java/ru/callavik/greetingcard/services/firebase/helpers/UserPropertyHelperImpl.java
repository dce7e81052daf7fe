/*
 * Sets Firebase Analytics user properties for the given Context, skipping any pair with a null key
 * or value.
 */
package ru.callavik.greetingcard.services.firebase.helpers;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import ru.callavik.greetingcard.services.firebase.utils.RemoteConfigUtil;

public class UserPropertyHelperImpl implements UserPropertyHelper {

    private Context mContext;

    public UserPropertyHelperImpl(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void sendUserProperty(String key, String value) {
        if (key != null && value != null) {
            FirebaseAnalytics.getInstance(mContext).setUserProperty(key, value);
        }
    }

    public void sendControlGroup() {
        // Null when remote config is off or user_status was not fetched, in which case
        // "control_group" is sent instead.
        String userStatus = RemoteConfigUtil.getRemoteConfigStrVal(RemoteConfigUtil.USER_STATUS_KEY);
        sendUserProperty(RemoteConfigUtil.USER_STATUS_KEY,
                userStatus == null ? RemoteConfigUtil.DEFAULT_USER_STATUS : userStatus);
    }
}
