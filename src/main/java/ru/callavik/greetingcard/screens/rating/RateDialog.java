/*
 * Popup that asks the user to rate the app and records one of three outcomes through
 * AppRatePreferenceHelper: rate, send feedback by email, or defer. shouldOpenDialog combines the
 * rated flag, a date check and the postcard and enter counters to decide whether the dialog should
 * be shown. The button handlers then either mark the app rated or push the next prompt back by a
 * number of days and app enters. Cancelling the dialog is treated like tapping the later button.
 * Views come from dialog_rating, and their texts come from ConfigUtil translations.
 */
package ru.callavik.greetingcard.screens.rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BasePopupDialog;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.CrashlyticsUtils;
import ru.callavik.greetingcard.util.GlobalURI;
import ru.callavik.greetingcard.util.PreferenceUtil;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.ui.DialogUtil;

public class RateDialog extends BasePopupDialog {

    public static final String TAG = "RATING";

    @BindView(R.id.rate_dialog_positive) Button positiveButton;
    @BindView(R.id.rate_dialog_negative) Button negativeButton;
    @BindView(R.id.rate_dialog_message) TextView rateDialogMessage;
    @BindView(R.id.rate_dialog_later) ImageView laterButton;

    private static RateDialog rateDialogInstance;

    /**
     * Lazily creates a single static instance under a lock on the class, so every caller gets the
     * same dialog object.
     */
    public static RateDialog newInstance() {
        if (rateDialogInstance == null) {
            synchronized (RateDialog.class) {
                if (rateDialogInstance == null) {
                    rateDialogInstance = new RateDialog();
                }
            }
        }
        return rateDialogInstance;
    }

    @Override public void onResume() {
        super.onResume();
        // The dialog size is applied again on each resume, not only on creation.
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._300sdp, R.dimen._288sdp);
    }

    @Override
    public void setTranslates() {
        StringUtil.setText(ConfigUtil.translate("rate_dialog_message", getContext()), rateDialogMessage);
        StringUtil.setText(ConfigUtil.translate("rating_dialog_negative", getContext()), negativeButton);
        StringUtil.setText(ConfigUtil.translate("rating_dialog_positive", getContext()), positiveButton);
    }

    @Override
    protected void initViewComponents() {
        setTranslates();

        positiveButton.setOnClickListener(view -> {
            // The rated flag is stored before any launch attempt, so it is kept whatever the
            // launch outcome.
            AppRatePreferenceHelper.setIsAppRated(getContext());
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GlobalURI.APP_PACKAGE_PATH)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(GlobalURI.PLAY_STORE_APP_URL)));
                CrashlyticsUtils.logException(anfe);
            }
            logService.logToRemoteProviders("ratingRateCLicked");

            dismiss();
        });

        negativeButton.setOnClickListener(view -> {
            // Feedback defers the next prompt with a 10-day value and 3 more enters. It also
            // resets the later count, so the deferral tiers start over.
            setAppRateOptsForNegativeButton();

            redirectToEmail();

            logService.logToRemoteProviders("ratingFeedbackCLicked");

            dismiss();
        });

        laterButton.setOnClickListener(view -> {
            setAppRateOptsForLaterButton();

            logService.logToRemoteProviders("ratingLaterClicked");

            dismiss();
        });
    }

    private void setAppRateOptsForNegativeButton() {
        PreferenceUtil.setOpenPopupDate(getContext(), 10, AppRatePreferenceHelper.PREF_FILE_NAME, AppRatePreferenceHelper.APP_RATE_POPUP_DATE_KEY);
        AppRatePreferenceHelper.setExpectedAppEnters(getContext(), 3);
        AppRatePreferenceHelper.setLaterButtonClicked(getContext(), 0);
    }

    /**
     * Builds a mailto URI with an encoded address and subject, then lets the user choose a mail
     * app through a chooser.
     */
    private void redirectToEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + Uri.encode("support@mail.example") + "?subject=" + Uri.encode("App feedback")));
        startActivity(Intent.createChooser(intent, "Send Email"));
    }

    /**
     * Picks a tier from how often later was already tapped. At 0, it sets 3 days and 3 enters and
     * the count becomes 1. At 1, it sets 6 days and 3 enters and the count becomes 2. At 2 or
     * more, it sets 9 days and 5 enters and the count stays as it is. Example: with 10 enters and
     * a count of 1, the enter target becomes 13 and the count becomes 2.
     */
    private void setAppRateOptsForLaterButton() {
        int delta = 3;
        int days = 3;
        int lastLaterClicks = AppRatePreferenceHelper.getLaterButtonClicked(getContext());
        switch (lastLaterClicks) {
            case 0:
                AppRatePreferenceHelper.incrementLaterButtonClicked(getContext());
                break;
            case 1:
                AppRatePreferenceHelper.incrementLaterButtonClicked(getContext());
                days = 6;
                break;
            default:
                days = 9;
                delta = 5;
                break;

        }
        PreferenceUtil.setOpenPopupDate(getContext(), days, AppRatePreferenceHelper.PREF_FILE_NAME, AppRatePreferenceHelper.APP_RATE_POPUP_DATE_KEY);
        AppRatePreferenceHelper.setExpectedAppEnters(getContext(), delta);
    }

    /**
     * Dismissing by the back key or a touch outside counts as a later tap, so the deferral tiers
     * still advance.
     */
    @Override public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        setAppRateOptsForLaterButton();
    }

    /**
     * All four conditions must hold: not rated, the date check under the popup key passes, sent
     * postcards reach their target (default 2), and enters reach theirs. Reading expectedEnters
     * can itself write a target of 3 when exactly one enter is recorded.
     */
    public boolean shouldOpenDialog(Context context) {
        int actualSentPostcards = AppRatePreferenceHelper.getActualSentPostcards(context);
        int expectedSentPostcards = AppRatePreferenceHelper.getExpectedSentPostcards(context);
        int actualEnters = AppRatePreferenceHelper.getActualAppEnters(context);
        int expectedEnters = AppRatePreferenceHelper.getExpectedAppEnters(context);

        return !AppRatePreferenceHelper.getIsAppRated(context)
                && PreferenceUtil.isOverDate(context, 3, AppRatePreferenceHelper.PREF_FILE_NAME, AppRatePreferenceHelper.APP_RATE_POPUP_DATE_KEY)
                && (actualSentPostcards >= expectedSentPostcards) && (actualEnters >= expectedEnters);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rating;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }
}
