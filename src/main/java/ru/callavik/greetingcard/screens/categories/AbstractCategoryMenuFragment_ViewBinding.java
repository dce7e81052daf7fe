/*
 * ButterKnife binding for AbstractCategoryMenuFragment. The base binding binds its own fields
 * first, and then each @BindView id is looked up in the inflated view and assigned to its field.
 * findRequiredViewAsType throws if an id is missing or has another view type, so the layout must
 * hold all eight views. unbind clears these fields before the base binding clears its own.
 */
package ru.callavik.greetingcard.screens.categories;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseFragment_ViewBinding;
import ru.callavik.greetingcard.util.ui.StateLayout;

public class AbstractCategoryMenuFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AbstractCategoryMenuFragment target;

  public AbstractCategoryMenuFragment_ViewBinding(AbstractCategoryMenuFragment target,
      View source) {
    super(target, source);

    // The target is kept so unbind can clear its fields; a null here marks the binding as already
    // released.
    this.target = target;

    target.categoriesHeader = Utils.findRequiredViewAsType(source, R.id.categories_header, "field 'categoriesHeader'", TextView.class);
    target.categoriesRecycler = Utils.findRequiredViewAsType(source, R.id.categories_recycler, "field 'categoriesRecycler'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.barlayout = Utils.findRequiredViewAsType(source, R.id.barlayout, "field 'barlayout'", ConstraintLayout.class);
    target.btnInvite = Utils.findRequiredViewAsType(source, R.id.btn_invite_title, "field 'btnInvite'", TextView.class);
    target.inviteTitle = Utils.findRequiredViewAsType(source, R.id.invite_title, "field 'inviteTitle'", TextView.class);
    target.inviteDesc = Utils.findRequiredViewAsType(source, R.id.invite_desc, "field 'inviteDesc'", TextView.class);
    target.cardViewPopUp = Utils.findRequiredViewAsType(source, R.id.cardview_pop_up, "field 'cardViewPopUp'", CardView.class);
  }

  @Override
  public void unbind() {
    AbstractCategoryMenuFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesHeader = null;
    target.categoriesRecycler = null;
    target.stateLayout = null;
    target.barlayout = null;
    target.btnInvite = null;
    target.inviteTitle = null;
    target.inviteDesc = null;
    target.cardViewPopUp = null;

    // The base binding is released last, the reverse of the order used when binding.
    super.unbind();
  }
}
