/*
 * Fills CategoriesViewHolder's four view fields by looking up their ids in the row view, and
 * clears them again on unbind. Each required lookup carries a description string naming the field,
 * which ButterKnife uses when the view is missing or has the wrong type.
 */
package ru.callavik.greetingcard.screens.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;

public class CategoriesViewHolder_ViewBinding implements Unbinder {
  private CategoriesViewHolder target;

  @UiThread
  public CategoriesViewHolder_ViewBinding(CategoriesViewHolder target, View source) {
    this.target = target;

    target.categoryTitle = Utils.findRequiredViewAsType(source, R.id.category_title, "field 'categoryTitle'", TextView.class);
    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.category_image, "field 'categoryImage'", ImageView.class);
    target.subCategory = Utils.findRequiredView(source, R.id.sub_category, "field 'subCategory'");
    target.categoryItem = Utils.findRequiredView(source, R.id.category_item, "field 'categoryItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call. Nulling the field first
    // also drops this binding's reference to the holder before the view fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTitle = null;
    target.categoryImage = null;
    target.subCategory = null;
    target.categoryItem = null;
  }
}
