/*
 * Helpers for checking and requesting the read-contacts and read-external-storage runtime
 * permissions, and for routing the permission result back to whoever asked. A show...Dialog method
 * first stores the caller's granted and denied listeners in static fields, then opens a popup. The
 * later system result reaches onRequestPermissionsResult, which re-checks the permission, fires
 * one listener and clears it. On a grant both listeners end up null. On a denial only the denied
 * listener is fired and cleared, so the granted listener stays set. A contacts grant also stores
 * the user email and sets the favorites-dialog flag.
 */
package ru.callavik.greetingcard.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.screens.favorites.FavoritesPopupDialog;
import ru.callavik.greetingcard.screens.share.SharePopup;
import ru.callavik.greetingcard.screens.share.SharePopupDialog;

public class PermissionUtil {
    /**
     * Request codes passed to ActivityCompat.requestPermissions and matched by the switch in
     * onRequestPermissionsResult. The two values must stay distinct so the results can be told
     * apart.
     */
    public final static int RC_STORAGE = 1;
    public final static int RC_CONTACTS = 2;

    /**
     * Single static slots shared by every caller. A new registration replaces the previous
     * listener, so only the most recent caller is notified.
     */
    private static PermissionDeniedInterface onPermissionDeniedListener;
    private static PermissionResultInterface permissionResultListener;

    public static boolean hasReadContactsPermission(Context context) {
        return hasPermission(context, Manifest.permission.READ_CONTACTS);
    }

    public static boolean hasReadExtStoragePermission(Context context) {
        return hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * A null context counts as not granted, so the result handler takes its denied branch.
     */
    private static boolean hasPermission(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The system's grant results are not read; the current permission state is queried again
     * instead. A request code other than the two constants does nothing.
     */
    public static void onRequestPermissionsResult(Activity activity, Context context, int requestCode) {
        switch (requestCode) {
            case PermissionUtil.RC_STORAGE:
                if (hasReadExtStoragePermission(context)) {
                    if (permissionResultListener != null) {
                        permissionResultListener.onPermissionGranted(PermissionUtil.RC_STORAGE);
                        // Cleared after firing so a later result for another request cannot call
                        // this listener again.
                        permissionResultListener = null;
                    }
                    // The denied listener is dropped on success too, so it cannot fire for a
                    // later, unrelated denial.
                    onPermissionDeniedListener = null;
                } else if (onPermissionDeniedListener != null) {
                    onPermissionDeniedListener.onPermissionDenied(PermissionUtil.RC_STORAGE);
                    onPermissionDeniedListener = null;
                }
                break;
            case PermissionUtil.RC_CONTACTS:
                if (hasReadContactsPermission(context)) {
                    // The cast requires the activity to be a FragmentActivity; any other Activity
                    // throws ClassCastException here.
                    UserPreferenceUtil.setUserEmailPreference((FragmentActivity) activity, context);
                    PermissionPrefUtil.setFavDialogShow(context, true);
                    if (permissionResultListener != null) {
                        permissionResultListener.onPermissionGranted(PermissionUtil.RC_CONTACTS);
                        permissionResultListener = null;
                    }
                    onPermissionDeniedListener = null;
                } else if (onPermissionDeniedListener != null) {
                    onPermissionDeniedListener.onPermissionDenied(PermissionUtil.RC_CONTACTS);
                    onPermissionDeniedListener = null;
                }
                break;
        }
    }

    public static void showFavoritesExplainDialog(FragmentActivity activity, PermissionResultInterface listener, DialogManager manager, PermissionDeniedInterface deniedListener) {
        if (activity != null) {
            // Both listeners are set before the popup opens so the eventual result can reach them.
            // With a null activity nothing is registered and nothing is shown.
            permissionResultListener = listener;
            onPermissionDeniedListener = deniedListener;
            manager.openPopup(activity.getSupportFragmentManager(), FavoritesPopupDialog.newInstance(), "FAVORITES");
        }
    }

    public static void showNeedToSetEmailDialog(Activity activity, Context context, String dialogMessage) {
        if (activity != null && context != null && !StringUtil.isEmpty(dialogMessage)) {
            String okTitle = ConfigUtil.translate(TranslateKeys.OK, context);
            // A null negative text means setupExplanationDialog adds no cancel button, so the
            // dialog has only the OK button.
            String cancel = null;

            setupExplanationDialog(activity, context, dialogMessage, okTitle, cancel);
        }
    }

    private static void setupExplanationDialog(Activity activity, Context context, String message,
                                               String positiveText, String negativeText) {
        // Nothing is shown when the activity or context is null or the message is empty.
        if (activity != null && context != null && !StringUtil.isEmpty(message)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(message);

            if (!StringUtil.isEmpty(positiveText)) {
                builder.setPositiveButton(positiveText, (dialog, which) -> {
                    // The dialog is dismissed first. Contacts access is then requested only if it
                    // is not already granted, and the answer comes back with RC_CONTACTS.
                    dialog.dismiss();
                    requestReadContactsPermIfNeed(context, activity);
                });
            }

            if (!StringUtil.isEmpty(negativeText)) {
                builder.setNegativeButton(negativeText, (dialog, which) -> dialog.dismiss());
            }

            builder.create().show();
        }
    }

    private static void requestReadContactsPermIfNeed(Context context, Activity activity) {
        if (!hasReadContactsPermission(context)) {
            requestReadContactsPermission(activity);
        }
    }

    public static void requestReadContactsPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS},
                RC_CONTACTS);
    }

    public static void requestReadExtStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission
                .READ_EXTERNAL_STORAGE}, RC_STORAGE);
    }

    public static void showReadExtStorageExplainDialog(FragmentActivity activity, PermissionResultInterface listener) {
        if (activity != null) {
            // Only the granted listener is replaced here. onPermissionDeniedListener keeps
            // whatever an earlier favorites dialog registered.
            permissionResultListener = listener;
            SharePopup.with(activity.getSupportFragmentManager()).openSharePopup(activity);
        }
    }

    public static void showReadExtStorageExplainDialog(FragmentActivity activity, PermissionResultInterface listener, DialogManager manager) {
        if (activity != null) {
            // Works like the previous overload but opens SharePopupDialog through the given
            // DialogManager, under SharePopupDialog.TAG.
            permissionResultListener = listener;
            manager.openPopup(activity.getSupportFragmentManager(), SharePopupDialog.getInstance(), SharePopupDialog.TAG);
        }
    }
}
