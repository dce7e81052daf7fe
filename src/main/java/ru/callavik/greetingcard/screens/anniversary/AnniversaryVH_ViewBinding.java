/*
 * Finds the row's text view by id for AnniversaryVH and sets it back to null on unbind.
 */
package ru.callavik.greetingcard.screens.anniversary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;

public class AnniversaryVH_ViewBinding implements Unbinder {

    private AnniversaryVH target;

    public AnniversaryVH_ViewBinding(AnniversaryVH target, View source) {
        this.target = target;

        // Fails with an exception if the row layout lacks this id or the view there is not a
        // TextView.
        target.textViewAnniversary = Utils.findRequiredViewAsType(source, R.id.text_view_anniversary, "field 'textViewAnniversary'", TextView.class);
    }

    @Override
    public void unbind() {
        AnniversaryVH target = this.target;
        // Unbinding twice throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewAnniversary = null;
    }
}
