/*
 * Binds RulesFragment's four views from its inflated layout and clears them on unbind, on top of
 * the base fragment's own bindings.
 */
package ru.callavik.greetingcard.screens.rules;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseFragment_ViewBinding;
import ru.callavik.greetingcard.util.ui.StateLayout;

public class RulesFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held only until unbind; null afterwards marks the binding as spent.
   */
  private RulesFragment target;

  /**
   * super binds the base-class views first. Each lookup throws if the id is absent from the layout
   * or the view has another type.
   */
  public RulesFragment_ViewBinding(RulesFragment target, View source) {
    super(target, source);
    this.target = target;

    // A missing id or wrong view type fails here at bind time rather than at the field's first
    // use.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.barlayout, "field 'titleLayout'", ConstraintLayout.class);
    target.backTitle = Utils.findRequiredViewAsType(source, R.id.rules_button_back, "field 'backTitle'", TextView.class);
    target.rulesText = Utils.findRequiredViewAsType(source, R.id.rules_text, "field 'rulesText'", TextView.class);
  }

  @Override
  public void unbind() {
    RulesFragment target = this.target;
    // A second unbind throws here, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
    target.titleLayout = null;
    target.backTitle = null;
    target.rulesText = null;

    // Base-class fields are cleared after this class's, the reverse of the constructor's order.
    super.unbind();
  }
}
