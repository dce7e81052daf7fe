/*
 * Finds a row's title and section container by id and stores them in the holder's fields; unbind
 * clears them once, and a second call throws.
 */
package ru.callavik.greetingcard.screens.names;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import ru.callavik.greetingcard.R;

public class NameVH_ViewBinding implements Unbinder {
  private NameVH target;

  @UiThread
  public NameVH_ViewBinding(NameVH target, View source) {
    this.target = target;

    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitle'", TextView.class);
    target.sectionContainer = Utils.findRequiredViewAsType(source, R.id.section_container, "field 'sectionContainer'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    NameVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
    target.sectionContainer = null;
  }
}
