/*
 * ShareService passes itself into initShareDialog. The helper also holds the checkbox state and
 * the loader flag that the service exposes with matching signatures.
 */
package ru.callavik.greetingcard.services.share.helpers;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import ru.callavik.greetingcard.screens.share.ShareItem;
import ru.callavik.greetingcard.services.share.ShareService;

/**
 * Builds the share bottom sheet and its intents for ShareService.
 */
public interface ShareHelper {

    void initShareDialog(Intent intent, Activity activity, ShareService service, String event,
                         String otherBtnLog, List<ShareItem> shareItems, boolean checkBox);

    Intent initShareAppIntent();

    void setupShareDialog(Activity activity, String event, String otherBtnLog, boolean checkBox);

    void addExtraText(Intent intent);

    boolean isCheckBoxSelected();

    Integer getCheckboxCheckedSessions();

    Integer getCheckboxCheckedShares();

    /**
     * Same signature as ShareService.startIntent, as are the two loader-flag methods below.
     */
    void startIntent(Activity activity, Intent intent, String event);

    void setInProgressShareLoader(boolean isInProgressShareLoader);

    boolean isInProgressShareLoader();
}
