/*
 * Fills a ShareItemViewHolder's image and text fields from its row view and clears them again on
 * unbind. Each field is looked up by id and checked against the expected type. ButterKnife's
 * lookup throws when a required view is missing, naming the field in its message.
 */
package ru.callavik.greetingcard.screens.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;

public class ShareItemViewHolder_ViewBinding implements Unbinder {
   private ShareItemViewHolder target;

   public ShareItemViewHolder_ViewBinding(ShareItemViewHolder target, View source) {
      this.target = target;

      target.shareItemImage = Utils.findRequiredViewAsType(source, R.id.share_item_image, "field 'shareItemImage'", ImageView.class);
      target.shareText = Utils.findRequiredViewAsType(source, R.id.share_item_text, "field 'shareText'", TextView.class);
   }

   @Override
   public void unbind() {
      ShareItemViewHolder target = this.target;
      // A second unbind call finds target already null and throws, so each binding can be cleared
      // only once.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;

      target.shareItemImage = null;
      target.shareText = null;
   }
}
