package ru.callavik.greetingcard.screens.update;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BasePopupDialog;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.CrashlyticsUtils;
import ru.callavik.greetingcard.util.GlobalURI;
import ru.callavik.greetingcard.util.PreferenceUtil;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.TranslateKeys;
import ru.callavik.greetingcard.util.ui.DialogUtil;

/**
 * Asks to update the app once the store names a newer version. Its button opens the app's store
 * page. The config's show_update_popup turns the popup on; hide_update_popup lets it rest for
 * HIDE_DAYS after it was first checked and after each time it was closed.
 */
public class UpdatePopupDialog extends BasePopupDialog {

    private static final String PREF_FILE_NAME = "update_popup";
    private static final String UPDATE_POPUP_DATE_KEY = "update_popup_date_key";
    private static final int HIDE_DAYS = 3;

    /**
     * Only shouldOpenDialog reads it; the shown dialog uses its own context.
     */
    private Context context;

    /**
     * A new dialog on every call.
     */
    public static UpdatePopupDialog newInstance(Context context) {
        UpdatePopupDialog dialog = new UpdatePopupDialog();
        dialog.context = context.getApplicationContext();
        return dialog;
    }

    /**
     * With hide_update_popup the first check stores its date HIDE_DAYS ahead and answers false,
     * as the rating prompt's date does.
     */
    public boolean shouldOpenDialog() {
        return ConfigUtil.showUpdatePopup()
                && (!ConfigUtil.hideUpdatePopup()
                || PreferenceUtil.isOverDate(context, HIDE_DAYS, PREF_FILE_NAME, UPDATE_POPUP_DATE_KEY));
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._280sdp, R.dimen._270sdp);
    }

    @Override
    public void setTranslates() {
        if (getView() != null) {
            StringUtil.setText(ConfigUtil.translate(TranslateKeys.UPDATE_POP_UP_TEXT, getContext()),
                    getView().findViewById(R.id.update_dialog_message));
            StringUtil.setText(ConfigUtil.translate(TranslateKeys.UPDATE_APP_DIALOG_OK, getContext()),
                    getView().findViewById(R.id.update_dialog_positive));
        }
    }

    @Override
    protected void initViewComponents() {
        setTranslates();
        Button updateButton = getView().findViewById(R.id.update_dialog_positive);
        updateButton.setOnClickListener(view -> {
            postpone();
            try {
                // The market: scheme needs a store app; without one the web page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GlobalURI.APP_PACKAGE_PATH)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GlobalURI.PLAY_STORE_APP_URL)));
                CrashlyticsUtils.logException(anfe);
            }
            dismiss();
        });
    }

    /**
     * Closing with back or an outside touch puts the popup off too.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        postpone();
    }

    private void postpone() {
        PreferenceUtil.setOpenPopupDate(getContext(), HIDE_DAYS, PREF_FILE_NAME, UPDATE_POPUP_DATE_KEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }
}
