/*
 * Binds the views of the upload layout to the matching fields of UploadFragment and releases them
 * again. The constructor lets the base binding run first, then finds each view by id in the
 * inflated layout. unbind nulls the same fields and hands over to the base binding last, so setup
 * and teardown run in mirror order.
 */
package ru.callavik.greetingcard.screens.uploadpostcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseFragment_ViewBinding;
import ru.callavik.greetingcard.util.ui.StateLayout;

public class UploadFragment_ViewBinding extends BaseFragment_ViewBinding {
  private UploadFragment target;

  public UploadFragment_ViewBinding(UploadFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing from the layout or
    // the view is of another type.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.fragmentLayout = Utils.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
    target.back = Utils.findRequiredViewAsType(source, R.id.barlayout, "field 'back'", ConstraintLayout.class);
    target.conEditName = Utils.findRequiredViewAsType(source, R.id.contraint_edit_nume, "field 'conEditName'", ConstraintLayout.class);
    target.wrongPostcardsSize = Utils.findRequiredViewAsType(source, R.id.text_empty_postcards, "field 'wrongPostcardsSize'", TextView.class);
    target.conEditEmail = Utils.findRequiredViewAsType(source, R.id.contraint_edit_email, "field 'conEditEmail'", ConstraintLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec_author_postcards, "field 'recyclerView'", RecyclerView.class);
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'txtName'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'txtEmail'", TextView.class);
    target.txtWrongName = Utils.findRequiredViewAsType(source, R.id.text_wrong_name, "field 'txtWrongName'", TextView.class);
    target.txtWrongEmail = Utils.findRequiredViewAsType(source, R.id.text_wrong_email, "field 'txtWrongEmail'", TextView.class);
    target.txtPostcards = Utils.findRequiredViewAsType(source, R.id.text_postcards, "field 'txtPostcards'", TextView.class);
    target.privacyPolicyText = Utils.findRequiredViewAsType(source, R.id.privacy_policy_text, "field 'privacyPolicyText'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadFragment target = this.target;
    // target is cleared before the fields are, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on stateLayout is null, which is the case that setState and hideServiceLayout
    // guard against.
    target.stateLayout = null;
    target.fragmentLayout = null;
    target.back = null;
    target.conEditName = null;
    target.wrongPostcardsSize = null;
    target.conEditEmail = null;
    target.editName = null;
    target.editEmail = null;
    target.recyclerView = null;
    target.btnUpload = null;
    target.headerTitle = null;
    target.txtName = null;
    target.txtEmail = null;
    target.txtWrongName = null;
    target.txtWrongEmail = null;
    target.txtPostcards = null;
    target.privacyPolicyText = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
