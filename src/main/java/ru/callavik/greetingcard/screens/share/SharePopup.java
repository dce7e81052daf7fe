package ru.callavik.greetingcard.screens.share;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Each with() call gives a popup for the FragmentManager it is passed, so the popup opens in the
 * calling activity.
 */
public final class SharePopup {

    private FragmentManager fragmentManager;

    private SharePopup(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static SharePopup with(final FragmentManager fragmentManager) {
        return new SharePopup(fragmentManager);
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
