/*
 * Connects the views in a CategoryPostcardListFragment's layout to the fragment's fields, and
 * later disconnects them. The constructor lets the base binding fill the inherited fields first.
 * It then looks up each view by resource id in source and assigns it. unbind clears the same
 * fields in the same order and then hands off to the base class, and it can succeed only once.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseFragment_ViewBinding;
import ru.callavik.greetingcard.util.ui.StateLayout;

public class CategoryPostcardListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CategoryPostcardListFragment target;

  public CategoryPostcardListFragment_ViewBinding(CategoryPostcardListFragment target, View source) {
    // The base binding runs first, so inherited view fields are set before this fragment's own
    // fields.
    super(target, source);

    // Kept so that unbind knows which fragment to clear. It is set to null afterwards, which marks
    // the binding as cleared.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another type. The quoted field name goes into that message. The first missing view
    // stops the whole binding, and the fields after it stay unset.
    target.listRecycler = Utils.findRequiredViewAsType(source, R.id.postcard_list_recycler, "field 'listRecycler'", RecyclerView.class);
    target.listHeader = Utils.findRequiredViewAsType(source, R.id.text_view_category_header, "field 'listHeader'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    // ivBack is looked up without a type check, so a view of any kind satisfies it.
    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", LinearLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.categoryTagList = Utils.findRequiredViewAsType(source, R.id.category_tag_list, "field 'categoryTagList'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.image_view_go_to_top, "field 'fab'", FloatingActionButton.class);
    target.adViewLayout = Utils.findRequiredViewAsType(source, R.id.ad_view_layout, "field 'adViewLayout'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'linearLayout'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", ConstraintLayout.class);
    target.recyclerViewHeader = Utils.findRequiredViewAsType(source, R.id.recyclerViewHeader, "field 'recyclerViewHeader'", RecyclerViewHeader.class);
    target.favoriteStateLayout = Utils.findRequiredViewAsType(source, R.id.favorite_state_layout, "field 'favoriteStateLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CategoryPostcardListFragment target = this.target;
    // A second call to unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the fragment's references to the view hierarchy, so any
    // code that reads these fields after unbind gets null.
    target.listRecycler = null;
    target.listHeader = null;
    target.stateLayout = null;
    target.swipeToRefresh = null;
    target.ivBack = null;
    target.headerLayout = null;
    target.coordinatorLayout = null;
    target.categoryTagList = null;
    target.fab = null;
    target.adViewLayout = null;
    target.linearLayout = null;
    target.titleLayout = null;
    target.recyclerViewHeader = null;
    target.favoriteStateLayout = null;

    // Base fields are cleared last, the reverse of the order the constructor used.
    super.unbind();
  }
}
