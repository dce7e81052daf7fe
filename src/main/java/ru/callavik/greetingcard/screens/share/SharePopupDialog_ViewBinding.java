/*
 * Assigns the dialog's message text view and positive button from its root view, and nulls both
 * fields again on unbind. Binding fails through ButterKnife's lookup if either id is missing or
 * the view has the wrong type.
 */
package ru.callavik.greetingcard.screens.share;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;

public class SharePopupDialog_ViewBinding implements Unbinder {
   private SharePopupDialog target;

   public SharePopupDialog_ViewBinding(SharePopupDialog target, View source) {
      this.target = target;

      target.dialogMessage = Utils.findRequiredViewAsType(source, R.id.share_dialog_message, "field 'dialogMessage'", TextView.class);
      target.btnPositive = Utils.findRequiredViewAsType(source, R.id.share_dialog_positive, "field 'btnPositive'", Button.class);
   }

   @Override
   public void unbind() {
      SharePopupDialog target = this.target;
      // The cleared target marks the binding as spent, so calling unbind a second time throws
      // instead of silently doing nothing.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;

      target.dialogMessage = null;
      target.btnPositive = null;
   }
}
