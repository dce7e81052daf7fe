package ru.callavik.greetingcard.screens.holidays;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseFragment_ViewBinding;
import ru.callavik.greetingcard.util.ui.StateLayout;

/**
 * Looks up and casts each bound view of the holidays layout, after the parent binds its own views.
 */
public class HolidaysFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HolidaysFragment target;

  @UiThread
  public HolidaysFragment_ViewBinding(HolidaysFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.barlayout, "field 'titleLayout'", ConstraintLayout.class);
    target.holidaysTitle = Utils.findRequiredViewAsType(source, R.id.holidays_header, "field 'holidaysTitle'", TextView.class);
    target.monthRecycler = Utils.findRequiredViewAsType(source, R.id.month_recycler, "field 'monthRecycler'", RecyclerView.class);
    target.holidaysRecycler = Utils.findRequiredViewAsType(source, R.id.holidays_recycler, "field 'holidaysRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HolidaysFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
    target.titleLayout = null;
    target.holidaysTitle = null;
    target.monthRecycler = null;
    target.holidaysRecycler = null;

    // Parent fields are released last, the reverse of the constructor.
    super.unbind();
  }
}
