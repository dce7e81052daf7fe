/*
 * Finds the image view and the delete button by id in a grid cell and assigns them to an UploadVH,
 * then clears both fields again in unbind. A missing id or a wrong view type fails during lookup,
 * and a second unbind throws because target is already null.
 */
package ru.callavik.greetingcard.screens.uploadpostcard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;

public class UploadVH_ViewBinding implements Unbinder {
  private UploadVH target;

  public UploadVH_ViewBinding(UploadVH target, View source) {
    this.target = target;

    target.postcardImage = Utils.findRequiredViewAsType(source, R.id.postcard_image, "field 'postcardImage'", ImageView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_postcard, "field 'deleteButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    UploadVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postcardImage = null;
    target.deleteButton = null;
  }
}
