/*
 * Reads and writes a boolean flag in preferences under FAV_PREF_KEY and FAV_DIALOG_SHOW_KEY.
 * needToRequestPermission is true from Android M (API 23) on, where apps must request dangerous
 * permissions at runtime.
 */
package ru.callavik.greetingcard.util;

import android.content.Context;
import android.os.Build;

public class PermissionPrefUtil {

    private static final String FAV_PREF_KEY = "favPrefKey";
    private static final String FAV_DIALOG_SHOW_KEY = "favShowKey";

    public static boolean wasFavDialogShow(Context context){
        return PreferenceUtil.getBoolean(context, FAV_PREF_KEY, FAV_DIALOG_SHOW_KEY);
    }

    public static void setFavDialogShow(Context context, boolean isShowed){
        PreferenceUtil.setBoolean(context, isShowed, FAV_PREF_KEY, FAV_DIALOG_SHOW_KEY);
    }

    public static boolean needToRequestPermission(){
       return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
