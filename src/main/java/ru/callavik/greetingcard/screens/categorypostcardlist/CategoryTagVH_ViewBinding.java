/*
 * Finds the two tag-row views by id in source and assigns them to a CategoryTagVH, throwing
 * IllegalStateException if either view is missing or has the wrong type. unbind sets both fields
 * to null and throws if it is called a second time.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;

public class CategoryTagVH_ViewBinding implements Unbinder {
  private CategoryTagVH target;

  public CategoryTagVH_ViewBinding(CategoryTagVH target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.categoryTagBlock, "field 'categoryLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategoryTagVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.categoryLayout = null;
  }
}
