/*
 * Shows share targets in a RecyclerView, each as an icon and a title, and starts sharing when an
 * icon is tapped. A tap first records the use on the matching ShareItem and then stores the item's
 * event label. It then points the shared Intent at the item's app package and hands it to
 * ShareService with an event action string. The same Intent and eventAction field are reused by
 * every tap, so each tap overwrites what the previous one set.
 */
package ru.callavik.greetingcard.screens.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.share.ShareService;
import ru.callavik.greetingcard.util.ListUtil;
import ru.callavik.greetingcard.util.StringUtil;

public class ShareItemAdapter extends RecyclerView.Adapter<ShareItemViewHolder> {

    private List<ShareItem> items;
    private Activity activity;
    private Intent intent;
    private ActivityLogService logService;
    private String eventAction;
    private String fileName;
    private ShareService shareService;

    public ShareItemAdapter(Activity activity, ShareService shareService,  Intent intent, List<ShareItem> items, String fileName, ActivityLogService logService) {
        this.activity = activity;
        this.shareService = shareService;
        this.intent = intent;
        this.items = items;
        this.fileName = fileName;
        this.logService = logService;
    }

    @Override
    public ShareItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShareItemViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.share_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ShareItemViewHolder holder, int position) {

        ImageView shareItemImage = holder.shareItemImage;
        Context context = shareItemImage.getContext();

        final ShareItem item = items.get(position);

        // The icon field holds a drawable resource name that is looked up at bind time. An unknown
        // name yields id 0, which leaves the image with no background.
        int id = context.getResources().getIdentifier(item.getIcon(), "drawable", context.getPackageName());

        shareItemImage.setBackgroundResource(id);

        holder.shareText.setText(item.getTitle());

        shareItemImage.setOnClickListener(view -> {
            setShareData(item);
            // eventAction must be set before share runs, because getEventAction reads this field.
            eventAction = item.getEvent();
            share(item.getAppId());
        });

    }

    private void share(String appId) {
        // An app id matching the other_id string clears the package, so the intent is no longer
        // tied to one app. Any other id limits the intent to that package.
        String packageName = (appId.equals(activity.getString(R.string.other_id))) ?
            null : appId;
        intent.setPackage(packageName);
        shareService.startIntent(activity, intent, getEventAction());
    }

    private String getEventAction() {
        // For example, with event "abc" a non-empty fileName gives "sharePostcardToFriends_abc",
        // and a null or empty one gives "inviteFriends_abc".
        return ((StringUtil.isNotNullOrEmpty(fileName)) ?  "sharePostcardToFriends" :  "inviteFriends") + "_" + eventAction;
    }

    private void setShareData(ShareItem shareItem) {
        // Matches by app id rather than by reference and stops at the first match, so if two items
        // had the same id only the earlier one would be updated.
        for (int i = 0; i < items.size(); i++) {
            ShareItem item = items.get(i);
            if (item.getAppId().equals(shareItem.getAppId())) {
                item.incrementShareCount();
                item.updateShareDate();
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(items).size();
    }

}
