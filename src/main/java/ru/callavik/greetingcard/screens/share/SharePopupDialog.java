/*
 * Popup that shows a translated share message and a single button, which closes the dialog and
 * asks for permission to read external storage. Layout, theme and view setup come from overriding
 * BasePopupDialog hooks. initViewComponents applies the texts and the transparent background and
 * wires the button. onResume sets the dialog size each time the dialog returns to the foreground.
 */
package ru.callavik.greetingcard.screens.share;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BasePopupDialog;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.PermissionUtil;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.ui.DialogUtil;

public class SharePopupDialog extends BasePopupDialog {

   /**
    * Tag under which SharePopup adds the dialog to the FragmentManager.
    */
   public static final String TAG = "SHARE";

   @BindView(R.id.share_dialog_message)
   TextView dialogMessage;

   @BindView(R.id.share_dialog_positive)
   Button btnPositive;

   /**
    * Lazily created shared instance returned by getInstance, separate from the new instances that
    * ShareDialogManager creates.
    */
   private static SharePopupDialog sharePopupDialogInstance;

   /**
    * Fragments need a public no-argument constructor so the framework can recreate them after a
    * configuration or process change.
    */
   public SharePopupDialog() {
   }

   public static SharePopupDialog getInstance() {
      if (sharePopupDialogInstance == null) {
         // Checks for null again while holding the class lock, so that when two threads pass the
         // first check at once only one of them creates the instance.
         synchronized (SharePopupDialog.class) {
            if (sharePopupDialogInstance == null) {
               sharePopupDialogInstance = new SharePopupDialog();
            }
         }
      }
      return sharePopupDialogInstance;
   }

   @Override
   public void onResume() {
      super.onResume();
      DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._280sdp, R.dimen._270sdp);
   }

   private void setBackground() {
      // Both the dialog and its window can be null before the dialog is shown, so each is checked
      // before the background is replaced.
      if (getDialog() != null && getDialog().getWindow() != null) {
         getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }
   }

   @Override
   public void setTranslates() {
      StringUtil.setText(ConfigUtil.translate("share_pop_up_text", getContext()), dialogMessage);
      StringUtil.setText(ConfigUtil.translate("next_string", getContext()), btnPositive);
   }

   @Override
   protected int getThemeId() {
      return R.style.AlertDialogTheme;
   }

   @Override
   protected void initViewComponents() {
      setTranslates();
      setBackground();

      // The dialog is dismissed before the permission request starts, and the request uses the
      // activity the dialog was attached to.
      btnPositive.setOnClickListener(view -> {
         dismiss();
         PermissionUtil.requestReadExtStoragePermission(getActivity());
      });
   }

   @Override
   protected int getLayoutId() {
      return R.layout.dialog_share;
   }
}
