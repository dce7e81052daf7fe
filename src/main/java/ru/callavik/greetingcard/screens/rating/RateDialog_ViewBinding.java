/*
 * Connects RateDialog's four bound view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package ru.callavik.greetingcard.screens.rating;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;

public class RateDialog_ViewBinding implements Unbinder {
  private RateDialog target;

  /**
   * Every lookup is required, so a missing id or a view of another type makes construction fail
   * instead of leaving a field null.
   */
  public RateDialog_ViewBinding(RateDialog target, View source) {
    this.target = target;

    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.rate_dialog_positive, "field 'positiveButton'", Button.class);
    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.rate_dialog_negative, "field 'negativeButton'", Button.class);
    target.rateDialogMessage = Utils.findRequiredViewAsType(source, R.id.rate_dialog_message, "field 'rateDialogMessage'", TextView.class);
    target.laterButton = Utils.findRequiredViewAsType(source, R.id.rate_dialog_later, "field 'laterButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    RateDialog target = this.target;
    // Unbinding works only once: the target reference is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveButton = null;
    target.negativeButton = null;
    target.rateDialogMessage = null;
    target.laterButton = null;
  }
}
