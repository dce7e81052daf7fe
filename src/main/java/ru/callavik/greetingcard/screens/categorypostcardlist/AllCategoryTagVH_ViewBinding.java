/*
 * Wires an AllCategoryTagVH's two view fields to views found by id in the source view, and sets
 * them back to null on unbind.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;

public class AllCategoryTagVH_ViewBinding implements Unbinder {
  private AllCategoryTagVH target;

  public AllCategoryTagVH_ViewBinding(AllCategoryTagVH target, View source) {
    this.target = target;

    // If the id is missing or the view is not the requested type, findRequiredViewAsType throws an
    // exception that names the field.
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tagsLayout, "field 'tagsLayout'", LinearLayout.class);
    target.tagsTextView = Utils.findRequiredViewAsType(source, R.id.tagsTextView, "field 'tagsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AllCategoryTagVH target = this.target;
    // Because the first unbind sets target to null, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagsLayout = null;
    target.tagsTextView = null;
  }
}
