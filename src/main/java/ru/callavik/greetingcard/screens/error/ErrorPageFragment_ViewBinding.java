/*
 * Connects ErrorPageFragment's view fields to the matching children of an inflated layout and
 * disconnects them again. The constructor lets the base binding fill the inherited fields, then
 * looks up each id in source. unbind nulls those fields, which is why the fragment's setters check
 * for null, and then hands over to the base binding.
 */
package ru.callavik.greetingcard.screens.error;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseFragment_ViewBinding;

public class ErrorPageFragment_ViewBinding extends BaseFragment_ViewBinding {

    private ErrorPageFragment target;

    public ErrorPageFragment_ViewBinding(ErrorPageFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws when the id is absent from the layout, using the quoted field
        // name in its message; the AsType variant also casts the result to the given class.
        target.backBtn = Utils.findRequiredView(source, R.id.error_page_back_btn, "field 'backBtn'");
        target.headerText = Utils.findRequiredViewAsType(source, R.id.error_page_header_text, "field 'headerText'", TextView.class);
        target.titleImage = Utils.findRequiredViewAsType(source, R.id.error_page_title_image, "field 'titleImage'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.error_page_title_text, "field 'titleText'", TextView.class);
        target.messageText = Utils.findRequiredViewAsType(source, R.id.error_page_message_text, "field 'messageText'", TextView.class);
        target.homeBtn = Utils.findRequiredViewAsType(source, R.id.error_page_home_button, "field 'homeBtn'", Button.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.error_page_bar_layout, "field 'header'", ConstraintLayout.class);
        target.divider = Utils.findRequiredView(source, R.id.error_page_divider, "field 'divider'");
        target.reloadButton = Utils.findRequiredViewAsType(source, R.id.reload_btn, "field 'reloadButton'",LinearLayout.class);
        target.reloadTextView = Utils.findRequiredViewAsType(source, R.id.reload_title, "field 'reloadTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ErrorPageFragment target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks this binding as used before the fields are released.
        this.target = null;

        target.backBtn = null;
        target.headerText = null;
        target.titleImage = null;
        target.titleText = null;
        target.messageText = null;
        target.homeBtn = null;
        target.header = null;
        target.divider = null;
        target.reloadButton = null;
        target.reloadTextView = null;

        // The base binding is unbound last, after this class's own fields.
        super.unbind();
    }
}
