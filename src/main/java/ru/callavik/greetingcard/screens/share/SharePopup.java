package ru.callavik.greetingcard.screens.share;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A single process-wide instance. The FragmentManager from the first with() call is kept, and
 * later arguments are ignored.
 */
public final class SharePopup {

    private static SharePopup sharePopup;
    private FragmentManager fragmentManager;

    private SharePopup(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static SharePopup with(final FragmentManager fragmentManager) {
        if (sharePopup == null) {
            synchronized (SharePopup.class) {
                if (sharePopup == null) {
                    sharePopup = new SharePopup(fragmentManager);
                }
            }
        }
        return sharePopup;
    }

    public void openSharePopup(final Activity activity) {
        // Nothing is shown for a null or finishing activity.
        if (activity != null && !activity.isFinishing()) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(ShareDialogManager.create(), SharePopupDialog.TAG);
            // Allows the commit after state was saved. The popup may then be lost on restore
            // instead of the commit throwing.
            transaction.commitAllowingStateLoss();
        }
    }

}
