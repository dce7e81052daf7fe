package ru.callavik.greetingcard.screens.gifsendpopup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;

/**
 * Binds the title and the progress bar by id. A missing or wrongly typed view throws on bind.
 */
public class GifSendDialog_ViewBinding implements Unbinder {
  private GifSendDialog target;

  public GifSendDialog_ViewBinding(GifSendDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.gif_send_title, "field 'title'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.gif_send_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GifSendDialog target = this.target;
    // A second unbind throws. After it the progress calls find no views and change nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.progressBar = null;
  }
}
