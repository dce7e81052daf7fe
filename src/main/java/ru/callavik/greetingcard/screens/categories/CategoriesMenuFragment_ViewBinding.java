/*
 * ButterKnife binding for CategoriesMenuFragment. The parent binding binds the eight shared views
 * first, and then the upload layout and its title are bound here. unbind clears these two fields
 * before passing on to the parent. A missing or mistyped view id throws while binding.
 */
package ru.callavik.greetingcard.screens.categories;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;

public class CategoriesMenuFragment_ViewBinding extends AbstractCategoryMenuFragment_ViewBinding {
  private CategoriesMenuFragment target;

  public CategoriesMenuFragment_ViewBinding(CategoriesMenuFragment target, View source) {
    super(target, source);

    this.target = target;

    target.uploadLayout = Utils.findRequiredViewAsType(source, R.id.upload_layout, "field 'uploadLayout'", ConstraintLayout.class);
    target.uploadTextView = Utils.findRequiredViewAsType(source, R.id.upload_category_title, "field 'uploadTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoriesMenuFragment target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadLayout = null;
    target.uploadTextView = null;

    super.unbind();
  }
}
