/*
 * Shows the bottom-sheet share dialog and fills its grid of share targets. It wires up either an
 * Other button or a share-text checkbox, and starts the chosen intent through a system chooser. It
 * keeps the intent and dialog from the latest initShareDialog call, so setupShareDialog, the
 * button listeners and the dismissal in startIntent all act on that last dialog. The checkbox
 * default combines remote or local thresholds, usage counters and stored preferences, and the
 * checkbox state decides whether share text is attached to the intent.
 */
package ru.callavik.greetingcard.services.share.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.screens.rating.AppRatePreferenceHelper;
import ru.callavik.greetingcard.screens.share.ShareItem;
import ru.callavik.greetingcard.screens.share.ShareItemAdapter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.firebase.utils.RemoteConfigUtil;
import ru.callavik.greetingcard.services.preferences.SharePreferences;
import ru.callavik.greetingcard.services.share.ShareService;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.CrashlyticsUtils;
import ru.callavik.greetingcard.util.GlobalConst;
import ru.callavik.greetingcard.util.StringUtil;

public class ShareHelperImpl implements ShareHelper {

    private static final String ERROR_MSG = "error_message";
    /**
     * Intent of the most recent dialog; the checkbox listener and the Other button change and send
     * this one.
     */
    private Intent intent;
    private Context mContext;
    /**
     * Null until initShareDialog first runs; setup and dismissal do nothing while it is null.
     */
    private BottomSheetDialog dialog;
    private ActivityLogService logService;
    private SharePreferences pref;
    private RemoteConfigService frcService;
    private boolean isInProgressShareLoader = false;


    public ShareHelperImpl(Context mContext, ActivityLogService logService, SharePreferences pref, RemoteConfigService frcService) {
        this.mContext = mContext;
        this.logService = logService;
        this.pref = pref;
        this.frcService = frcService;
    }

    @Override
    public void initShareDialog(Intent intent, Activity activity, ShareService service, String event,
                                String otherBtnLog, List<ShareItem> shareItems, boolean checkBox) {
        this.intent = intent;

        dialog = new BottomSheetDialog(activity);
        // Inflated without being attached, then set as the sheet's content.
        View view = activity.getLayoutInflater().inflate(R.layout.fragment_intent_chooser,
                dialog.findViewById(android.R.id.content), false);
        dialog.setContentView(view);

        RecyclerView rv = dialog.findViewById(R.id.social_share);
        RecyclerView.LayoutManager rvLayoutManager = new GridLayoutManager(mContext, GlobalConst.SPAN_COUNT);

        // If the layout lacks the grid, the dialog still shows, only without targets.
        if (rv != null) {
            rv.setLayoutManager(rvLayoutManager);
            rv.setAdapter(new ShareItemAdapter(activity, service, intent, shareItems, event, logService));
        }

        setupShareDialog(activity, event, otherBtnLog, checkBox);
    }

    @Override
    public Intent initShareAppIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, ConfigUtil.translate("invite_friends", mContext));
        return intent;
    }

    @Override
    public void setupShareDialog(Activity activity, String event, String otherBtnLog, boolean checkBox) {
        setDialogBtns(activity, otherBtnLog, checkBox);
        if (dialog != null) {
            try {
                // Any failure while showing becomes an error toast and a crash log instead of
                // propagating.
                dialog.show();
            } catch (Exception e) {
                Toast.makeText(mContext, ConfigUtil.translate(ERROR_MSG, mContext), Toast.LENGTH_SHORT).show();
                CrashlyticsUtils.logException(e);
            }
        }
    }

    private void setDialogBtns(Activity activity, String otherBtnLog, boolean checkBox) {
        if (dialog != null) {
            LinearLayout checkBoxContainer = dialog.findViewById(R.id.check_box_container);
            TextView otherBtn = dialog.findViewById(R.id.button_other);
            TextView shareTitle = dialog.findViewById(R.id.text_share);
            CheckBox checkBoxShare = dialog.findViewById(R.id.checkbox);
            // All four views must exist; otherwise neither mode is configured.
            if (otherBtn != null && shareTitle != null && checkBoxShare != null && checkBoxContainer != null) {
                if (!checkBox) {
                    checkBoxContainer.setVisibility(View.GONE);
                    otherBtn.setVisibility(View.VISIBLE);
                    StringUtil.setText(ConfigUtil.translate("other", mContext), otherBtn);
                    // Other shares the stored intent through the chooser and logs otherBtnLog as
                    // the event.
                    otherBtn.setOnClickListener(v -> startIntent(activity, intent, otherBtnLog));
                } else {
                    otherBtn.setVisibility(View.GONE);
                    checkBoxContainer.setVisibility(View.VISIBLE);
                    StringUtil.setText(ConfigUtil.translate("share_friends_title", mContext), shareTitle);

                    // A tap anywhere on the container toggles the box, which fires the change
                    // listener below.
                    checkBoxContainer.setOnClickListener(v -> checkBoxClick(checkBoxShare));

                    // Set before the listener is attached, so the computed default is not saved or
                    // counted as a user click.
                    checkBoxShare.setChecked(isCheckBoxSelected());

                    checkBoxShare.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        checkBoxShare.setChecked(isChecked);
                        pref.setCheckBoxChecked(isChecked);
                        // From now on isCheckBoxSelected ignores the thresholds and follows only
                        // the stored value.
                        pref.setClickedByUser(true);
                        addExtraText(intent);
                    });
                }
            }
        }
    }

    @Override
    public void addExtraText(Intent intent) {
        // Does nothing unless the checkbox feature is active, so otherwise intents keep whatever
        // text they already had.
        if (intent != null && needToBeCheckedByDefault()) {
            if (isCheckBoxSelected()) {
                intent.putExtra(Intent.EXTRA_TEXT, ConfigUtil.translate("share_msg", mContext));
            } else {
                intent.removeExtra(Intent.EXTRA_TEXT);
            }
        }
    }

    private void checkBoxClick(CheckBox checkBox) {
        if (checkBox != null) {
            checkBox.setChecked(!checkBox.isChecked());
        }
    }


    @Override
    public boolean isCheckBoxSelected() {
        Integer cbSessions = getCheckboxCheckedSessions();
        Integer cbShares = getCheckboxCheckedShares();
        // && binds tighter than ||, so this reads as (feature active and enough sessions and
        // enough shares and never clicked) or stored checked. Example: thresholds of 3 sessions
        // and 1 share, with 5 app enters, 2 sent postcards and no click, give true even if the
        // stored value is false. After a click, only the stored value counts.
        return needToBeCheckedByDefault() && cbSessions <= AppRatePreferenceHelper.getActualAppEnters(mContext)
                && cbShares <= AppRatePreferenceHelper.getActualSentPostcards(mContext)
                && !pref.isClickedByUser() || pref.isCheckBoxChecked();
    }

    @Override
    public Integer getCheckboxCheckedSessions() {
        Integer checkboxCheckedSessions = ConfigUtil.getLocalConfig().getSharePostcardCheckboxCheckedSessions();
        Integer checkboxCheckedSessionsFrc = RemoteConfigUtil.getRemoteConfigIntVal("share_postcard_checkbox_checked_sessions");
        // The remote value wins only when remote config is enabled in the local config and the
        // remote key has a value; otherwise the local setting applies.
        return ConfigUtil.getLocalConfig().isFrcEnabled() && checkboxCheckedSessionsFrc != null ? checkboxCheckedSessionsFrc : checkboxCheckedSessions;
    }

    private Boolean needToBeCheckedByDefault() {
        // A negative threshold turns off its own condition; with both negative, for example -1 and
        // -1, the feature is off even when the remote flag allows it.
        return frcService.allowAction("other_btn_enabled_on_share_postcard") && (getCheckboxCheckedSessions() >= 0 || getCheckboxCheckedShares() >= 0);
    }

    @Override
    public Integer getCheckboxCheckedShares() {
        Integer checkboxCheckedShares = ConfigUtil.getLocalConfig().getSharePostcardCheckboxCheckedShares();
        Integer checkboxCheckedShareFrc = RemoteConfigUtil.getRemoteConfigIntVal("share_postcard_checkbox_checked_shares");
        // Makes the same remote-over-local choice as the sessions threshold.
        return ConfigUtil.getLocalConfig().isFrcEnabled() && checkboxCheckedShareFrc != null ? checkboxCheckedShareFrc : checkboxCheckedShares;
    }

    @Override
    public void startIntent(Activity activity, Intent intent, String event) {
        if (activity != null) {
            // Uses the intent passed in, not the stored one, and dismisses the dialog only after
            // starting and logging.
            activity.startActivity(Intent.createChooser(intent, ConfigUtil.translate("share_postcard_dialog_title", activity)));
            logShareAction(event);
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            // With no activity, nothing is started or logged; only an error toast appears.
            Toast.makeText(mContext, ConfigUtil.translate(ERROR_MSG, mContext), Toast.LENGTH_SHORT).show();
        }
    }

    private void logShareAction(String event) {
        // The extra event is sent only when the feature is active and the stored preference is
        // checked, and it goes out before the per-target and general events.
        if (needToBeCheckedByDefault() && pref.isCheckBoxChecked()) {
            logService.logToRemoteProviders("sharedPostcardWithCheckedCheckbox");
        }
        logService.logToRemoteProviders(event);
        logService.logToRemoteProviders("sharedPostcard");
    }

    @Override
    public void setInProgressShareLoader(boolean isInProgressShareLoader) {
        // A plain flag kept for callers; nothing in this class reads it.
        this.isInProgressShareLoader = isInProgressShareLoader;
    }

    @Override
    public boolean isInProgressShareLoader() {
        return this.isInProgressShareLoader;
    }
}
