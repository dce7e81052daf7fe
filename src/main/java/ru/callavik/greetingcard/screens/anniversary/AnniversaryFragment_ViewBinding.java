/*
 * Finds the fragment's views by id in the inflated layout and stores them in its fields, then sets
 * those fields back to null on unbind. The base class binding handles BaseFragment's own views
 * first.
 */
package ru.callavik.greetingcard.screens.anniversary;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseFragment_ViewBinding;
import ru.callavik.greetingcard.util.ui.StateLayout;

public class AnniversaryFragment_ViewBinding extends BaseFragment_ViewBinding {
    private AnniversaryFragment target;

    public AnniversaryFragment_ViewBinding(AnniversaryFragment target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type, so the layout must contain all five views.
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.anniversaryButtonBackTitle = Utils.findRequiredViewAsType(source, R.id.anniversaries_button_back, "field 'anniversaryButtonBackTitle'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.barlayout, "field 'titleLayout'", ConstraintLayout.class);
        target.anniversaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.anniversary_recyler_view, "field 'anniversaryRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AnniversaryFragment target = this.target;
        // A second unbind throws, because target is set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stateLayout = null;
        target.ivBack = null;
        target.anniversaryButtonBackTitle = null;
        target.titleLayout = null;
        target.anniversaryRecyclerView = null;

        // The base class clears its fields last, the reverse of the constructor order.
        super.unbind();
    }
}
