/*
 * One share target in the share list, pairing an app id with its icon name, title and event label,
 * plus how often and when it was last used. The count and date are kept in preferences under the
 * "share" group, keyed by app id. They are read on construction and written back on every change.
 */
package ru.callavik.greetingcard.screens.share;

import android.content.Context;

import java.util.Calendar;

import ru.callavik.greetingcard.screens.share.utils.ShareConsts;
import ru.callavik.greetingcard.util.PreferenceUtil;

public class ShareItem {

   private Context mContext;
   private String appId;
   private String icon;
   private String title;
   private String event;
   private int sharedCount;
   private long shareDate;

   public ShareItem(String appId, String icon, String title, String event, Context context) {
      this.mContext = context;
      this.appId = appId;
      this.icon = icon;
      this.title = title;
      this.event = event;
      // The keys embed the app id, so for an app id "abc" the count is stored under "count-abc"
      // and the date under "date-abc".
      this.sharedCount = PreferenceUtil.getInt(context, "share", "count-" + appId);
      this.shareDate = PreferenceUtil.getDate(context, "share", "date-" + appId);

      // Constructing any item with a non-zero stored count sets the shared ITEM_IS_CLICKED flag;
      // nothing here sets it back to false.
      if (!ShareConsts.ITEM_IS_CLICKED && sharedCount != 0) {
         ShareConsts.ITEM_IS_CLICKED = true;
      }
   }

   public String getTitle() {
      return title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   String getAppId() {
      return appId;
   }

   public String getIcon() {
      return icon;
   }

   public void setIcon(String icon) {
      this.icon = icon;
   }

   public String getEvent() {
      return event;
   }

   public int getSharedCount() {
      return sharedCount;
   }

   public void incrementShareCount() {
      sharedCount += 1;
      PreferenceUtil.setInt(mContext, sharedCount, "share", "count-" + appId);
   }

   public void updateShareDate() {
      // Stores the current time as milliseconds since the epoch, both in the field and in
      // preferences.
      shareDate = Calendar.getInstance().getTime().getTime();
      PreferenceUtil.setDate(mContext, shareDate, "share", "date-" + appId);
   }

   public long getShareDate() {
      return shareDate;
   }
}
