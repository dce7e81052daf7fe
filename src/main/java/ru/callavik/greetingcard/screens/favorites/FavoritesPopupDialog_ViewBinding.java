/*
 * Connects the favourites dialog's four view fields to its inflated layout: the constructor looks
 * each one up in source and assigns it, and unbind later sets them back to null and forgets the
 * dialog.
 */
package ru.callavik.greetingcard.screens.favorites;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;

/**
 * Binds the title, the message and both buttons by id. A missing or wrongly typed view throws on
 * bind.
 */
public class FavoritesPopupDialog_ViewBinding implements Unbinder {
  private FavoritesPopupDialog target;

  public FavoritesPopupDialog_ViewBinding(FavoritesPopupDialog target, View source) {
    this.target = target;

    // The description string names the field in the exception message when this lookup fails.
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.favorites_dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogMessage = Utils.findRequiredViewAsType(source, R.id.favorites_dialog_message, "field 'dialogMessage'", TextView.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.favorites_dialog_positive, "field 'btnPositive'", Button.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.favorites_dialog_negative, "field 'btnNegative'", Button.class);
  }

  @Override
  public void unbind() {
    FavoritesPopupDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to the views once its layout is gone.
    target.dialogTitle = null;
    target.dialogMessage = null;
    target.btnPositive = null;
    target.btnNegative = null;
  }
}
