/*
 * Looks up each of the fragment's views by id in the given root view and stores them in its
 * fields, after the base binding has bound the inherited ones. unbind clears those fields once and
 * then lets the base binding clear its own.
 */
package ru.callavik.greetingcard.screens.names;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseFragment_ViewBinding;
import ru.callavik.greetingcard.util.ui.StateLayout;

public class NameFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NameFragment target;

  @UiThread
  public NameFragment_ViewBinding(NameFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class;
    // the quoted field description is used in that error message.
    target.recyclerBdByName = Utils.findRequiredViewAsType(source, R.id.name_day_recycler, "field 'recyclerBdByName'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.namesTitle = Utils.findRequiredViewAsType(source, R.id.names_list_header, "field 'namesTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.barlayout, "field 'titleLayout'", ConstraintLayout.class);
    target.emptyNamePageLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_name_page, "field 'emptyNamePageLayout'", RelativeLayout.class);
    // The overlay is bound as a plain View, so only its presence is required, not a type.
    target.overlayView = Utils.findRequiredView(source, R.id.overlay, "field 'overlayView'");
    target.emptyNamePageText = Utils.findRequiredViewAsType(source, R.id.text_view_empty_name_page, "field 'emptyNamePageText'", TextView.class);
  }

  @Override
  public void unbind() {
    NameFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerBdByName = null;
    target.stateLayout = null;
    target.ivBack = null;
    target.namesTitle = null;
    target.titleLayout = null;
    target.emptyNamePageLayout = null;
    target.overlayView = null;
    target.emptyNamePageText = null;

    // The base unbind runs last, the reverse of the constructor, where super runs first.
    super.unbind();
  }
}
