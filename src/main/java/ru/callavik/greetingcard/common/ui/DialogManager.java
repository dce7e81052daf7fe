package ru.callavik.greetingcard.common.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Opens pop-up dialogs. It is called right after start-up and from callbacks, so a tag already
 * shown is not shown again, and nothing is shown once the state is saved.
 */
public class DialogManager {

    public void openPopup(FragmentManager fm, DialogFragment dialog, String tag) {
        if (fm.isStateSaved() || fm.findFragmentByTag(tag) != null) {
            return;
        }
        dialog.show(fm, tag);
    }
}
