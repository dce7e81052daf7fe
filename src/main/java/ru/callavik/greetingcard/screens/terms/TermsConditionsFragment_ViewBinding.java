/*
 * Binds the terms fragment's six view fields to views in the inflated layout by id, after the base
 * binding has bound its own fields. unbind clears them again, which is why the fragment
 * null-checks its state layout.
 */
package ru.callavik.greetingcard.screens.terms;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseFragment_ViewBinding;
import ru.callavik.greetingcard.util.ui.StateLayout;

public class TermsConditionsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TermsConditionsFragment target;

  public TermsConditionsFragment_ViewBinding(TermsConditionsFragment target, View source) {
    super(target, source);
    this.target = target;

    // A missing id or a view of another type makes the lookup throw at bind time, naming the field
    // in the message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.terms_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.terms_subtitle, "field 'subtitleTextView'", TextView.class);
    target.continueTextView = Utils.findRequiredViewAsType(source, R.id.terms_continue_title, "field 'continueTextView'", TextView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.terms_continue_button, "field 'continueButton'", FrameLayout.class);
    target.termsTextView = Utils.findRequiredViewAsType(source, R.id.terms_privacy_text, "field 'termsTextView'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    TermsConditionsFragment target = this.target;
    // A second unbind fails here, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subtitleTextView = null;
    target.continueTextView = null;
    target.continueButton = null;
    target.termsTextView = null;
    target.stateLayout = null;

    // The base bindings are released only after this class's fields are cleared.
    super.unbind();
  }
}
