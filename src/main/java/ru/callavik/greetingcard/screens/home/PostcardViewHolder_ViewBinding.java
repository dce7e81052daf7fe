/*
 * Connects a PostcardViewHolder to the views in its item layout and later disconnects it. The
 * constructor looks up each postcard view by resource id, checks its type and stores it in the
 * holder's matching field. unbind nulls the same fields and clears the target, so a second unbind
 * throws.
 */
package ru.callavik.greetingcard.screens.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;

public class PostcardViewHolder_ViewBinding implements Unbinder {
  private PostcardViewHolder target;

  @UiThread
  public PostcardViewHolder_ViewBinding(PostcardViewHolder target, View source) {
    this.target = target;
    // A missing id or a view of another class raises an exception naming the field, so a layout
    // mismatch fails as soon as the holder is created.
    target.postcardImage = Utils.findRequiredViewAsType(source, R.id.postcard_image, "field 'postcardImage'", ImageView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", LinearLayout.class);
    target.btnAddFav = Utils.findRequiredViewAsType(source, R.id.btn_add_fav, "field 'btnAddFav'", LinearLayout.class);
    target.btnDelFav = Utils.findRequiredViewAsType(source, R.id.btn_del_fav, "field 'btnDelFav'", LinearLayout.class);
    target.favImage = Utils.findRequiredViewAsType(source, R.id.fav_image, "field 'favImage'", ImageView.class);
    target.favText = Utils.findRequiredViewAsType(source, R.id.fav_text, "field 'favText'", TextView.class);
    target.twoButtonsSendLayout = Utils.findRequiredViewAsType(source, R.id.two_buttons_send_layout, "field 'twoButtonsSendLayout'", LinearLayout.class);
    target.buttonSendLayout = Utils.findRequiredViewAsType(source, R.id.button_send_layout, "field 'buttonSendLayout'", LinearLayout.class);
    target.postcardProgressbar = Utils.findRequiredViewAsType(source, R.id.postcard_progressBar, "field 'postcardProgressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostcardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the holder's other state, such as id, position and the
    // callback, is left as it was.
    target.postcardImage = null;
    target.btnShare = null;
    target.btnAddFav = null;
    target.btnDelFav = null;
    target.favImage = null;
    target.favText = null;
    target.twoButtonsSendLayout = null;
    target.buttonSendLayout = null;
    target.postcardProgressbar = null;
  }
}
