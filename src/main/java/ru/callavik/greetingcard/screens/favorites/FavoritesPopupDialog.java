package ru.callavik.greetingcard.screens.favorites;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BasePopupDialog;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.PermissionUtil;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.TranslateKeys;
import ru.callavik.greetingcard.util.ui.DialogUtil;

/**
 * Explains why favourites need the contacts permission (the user's account e-mail keys the
 * favourites list). OK dismisses and requests READ_CONTACTS; the result comes back through
 * PermissionUtil.onRequestPermissionsResult with RC_CONTACTS. Cancel only dismisses.
 */
public class FavoritesPopupDialog extends BasePopupDialog {

    @Inject
    RemoteConfigService frcService;

    @BindView(R.id.favorites_dialog_title)
    TextView dialogTitle;

    @BindView(R.id.favorites_dialog_message)
    TextView dialogMessage;

    @BindView(R.id.favorites_dialog_positive)
    Button btnPositive;

    @BindView(R.id.favorites_dialog_negative)
    Button btnNegative;

    public FavoritesPopupDialog() {
    }

    /**
     * A new dialog on each call; DialogManager shows it under the tag "FAVORITES".
     */
    public static FavoritesPopupDialog newInstance() {
        return new FavoritesPopupDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._280sdp, R.dimen._270sdp);
    }

    private void setBackground() {
        // The layout draws its own rounded background.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void setTranslates() {
        StringUtil.setText(ConfigUtil.translate(TranslateKeys.CONTACTS_PERMISSION, getContext()), dialogTitle);
        StringUtil.setText(ConfigUtil.translate(TranslateKeys.CONTACTS_PERMISSION_INFO, getContext()), dialogMessage);
        StringUtil.setText(ConfigUtil.translate(TranslateKeys.OK, getContext()), btnPositive);
        StringUtil.setText(ConfigUtil.translate(TranslateKeys.FAVORITE_DIALOG_BUTTON_LATER, getContext()), btnNegative);
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    @Override
    protected void initViewComponents() {
        setTranslates();
        setBackground();

        btnPositive.setOnClickListener(view -> {
            // Dismissed first, so the permission prompt does not appear over the popup.
            dismiss();
            PermissionUtil.requestReadContactsPermission(getActivity());
            logService.logToRemoteProviders("favoritesExplainPopupOK");
        });

        btnNegative.setOnClickListener(view -> {
            logService.logToRemoteProviders("favoritesExplainPopupCancel");
            dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_favorites;
    }
}
