/*
 * Binds HomeFragment's view fields to views found by id under the given root, after the base class
 * binds its own. Each lookup is required, so a layout that lacks one of these ids, or holds
 * another view type under it, fails during construction. unbind clears these fields and may run
 * only once.
 */
package ru.callavik.greetingcard.screens.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseFragment_ViewBinding;
import ru.callavik.greetingcard.util.ui.StateLayout;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.home_card_recycler, "field 'list'", RecyclerView.class);
    target.addMore = Utils.findRequiredViewAsType(source, R.id.frame_add_more, "field 'addMore'", LinearLayout.class);
    target.addMoreBtn = Utils.findRequiredViewAsType(source, R.id.home_footer_button, "field 'addMoreBtn'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab_go_to_top, "field 'fab'", FloatingActionButton.class);
    target.homeNestedScrollView = Utils.findRequiredViewAsType(source, R.id.home_nested_scroll, "field 'homeNestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call is caught by the check above.
    this.target = null;

    target.list = null;
    target.addMore = null;
    target.addMoreBtn = null;
    target.stateLayout = null;
    target.swipeToRefresh = null;
    target.fab = null;
    target.homeNestedScrollView = null;

    // The base class clears its own bindings after this class clears its fields.
    super.unbind();
  }
}
