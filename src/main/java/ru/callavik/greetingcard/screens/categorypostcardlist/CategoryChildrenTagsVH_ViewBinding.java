/*
 * Sets and clears textView, the only view field a CategoryChildrenTagsVH binds.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;

public class CategoryChildrenTagsVH_ViewBinding implements Unbinder {
  private CategoryChildrenTagsVH target;

  public CategoryChildrenTagsVH_ViewBinding(CategoryChildrenTagsVH target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryChildrenTagsVH target = this.target;
    // The first unbind nulls target, so a second one throws. After unbind textView is null, and
    // bind() would then fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
