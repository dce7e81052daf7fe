/*
 * Acts as the front of the share feature: it builds the send intents and the list of target apps,
 * then hands them to ShareHelper, which shows the bottom-sheet dialog and starts the chosen
 * intent. The app-invite dialog and the postcard dialog differ in their intent, their log event
 * names and whether the extra Other tile and checkbox appear. For postcards, a remote config flag
 * decides that last point.
 */
package ru.callavik.greetingcard.services.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.screens.share.ShareItem;
import ru.callavik.greetingcard.screens.share.utils.ShareConsts;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.share.helpers.GetShareElementsHelper;
import ru.callavik.greetingcard.services.share.helpers.ShareHelper;
import ru.callavik.greetingcard.util.ConfigUtil;

public class ShareServiceImpl implements ShareService {

    private ShareHelper helper;
    private GetShareElementsHelper shareElementsHelper;
    private Context context;
    private RemoteConfigService frcService;

    public ShareServiceImpl(ShareHelper helper, GetShareElementsHelper shareElementsHelper,
                            Context context, RemoteConfigService frcService) {
        this.helper = helper;
        this.shareElementsHelper = shareElementsHelper;
        this.context = context;
        this.frcService = frcService;
    }

    @Override
    public void initShareAppDialog(Activity activity) {
        // Passes no share event, no Other tile and false for the checkbox flag, so the helper
        // shows its own Other button instead of the checkbox.
        helper.initShareDialog(helper.initShareAppIntent(), activity, this,
                null, "inviteFriendsChooseAnother", getShareElements(false), false);
    }

    @Override
    public void initSharePostcard(Activity activity, Uri mediaPath, String event, String type) {
        boolean showOtherBtn = frcService.allowAction("other_btn_enabled_on_share_postcard");
        // The same flag adds the Other tile and, passed as the checkbox argument, makes the helper
        // hide its Other button and show the share-text checkbox.
        helper.initShareDialog(initSharePostcardIntent(mediaPath, type), activity, this, event, "sharePostcardChooseAnother", getShareElements(showOtherBtn), showOtherBtn);
    }

    @Override
    public void startIntent(Activity activity, Intent intent, String event) {
        helper.startIntent(activity, intent, event);
    }

    @Override
    public Intent initSharePostcardIntent(Uri mediaPath, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The read and write grants let the receiving app open the media URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, mediaPath);
        intent.setDataAndType(mediaPath, type);
        // May add or remove the accompanying text, depending on the checkbox state.
        helper.addExtraText(intent);
        return intent;
    }

    @Override
    public List<ShareItem> getShareElements(boolean isShowOther) {
        List<ShareItem> shareItems = shareElementsHelper.buildItems();
        if (ShareConsts.ITEM_IS_CLICKED){
            shareElementsHelper.sortShareItem(shareItems);
        }
        if (isShowOther) {
            // Other is appended after sorting, so when it is added it stays the last tile.
            shareElementsHelper.addItem(shareItems, context.getString(R.string.other_id),
                    context.getString(R.string.other_icon), ConfigUtil.translate("other_title", context),
                    context.getString(R.string.other_event));
        }
        return shareItems;
    }

    @Override
    public void setInProgressShareLoader(boolean isInProgressShareLoader) {
        helper.setInProgressShareLoader(isInProgressShareLoader);
    }

    @Override
    public boolean isInProgressShareLoader() {
        return helper.isInProgressShareLoader();
    }
}
