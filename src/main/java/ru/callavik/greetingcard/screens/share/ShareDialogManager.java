/*
 * Builds a new share popup dialog on each call, which SharePopup adds under the dialog's tag.
 */
package ru.callavik.greetingcard.screens.share;

import androidx.fragment.app.DialogFragment;

public final class ShareDialogManager {

   public static DialogFragment create() {
      return new SharePopupDialog();
   }
}
