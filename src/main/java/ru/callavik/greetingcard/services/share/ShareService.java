/*
 * Each flow is started from an Activity; the loader flag pair lets callers set and read whether a
 * share is being prepared.
 */
package ru.callavik.greetingcard.services.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import ru.callavik.greetingcard.screens.share.ShareItem;

/**
 * Shows the share sheet for inviting friends and for sending a postcard.
 */
public interface ShareService {

    void initShareAppDialog(Activity activity);

    void initSharePostcard(Activity activity, Uri mediaPath, String event, String type);

    void startIntent(Activity activity, Intent intent, String event);

    Intent initSharePostcardIntent(Uri mediaPath, String type);

    List<ShareItem> getShareElements(boolean isShowOther);

    /**
     * Paired with isInProgressShareLoader, which reads back the value stored here.
     */
    void setInProgressShareLoader(boolean isInProgressShareLoader);

    boolean isInProgressShareLoader();
}
