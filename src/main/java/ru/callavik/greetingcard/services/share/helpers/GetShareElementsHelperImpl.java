/*
 * Builds the list of share targets for the share dialog, keeps only apps whose package is
 * installed, and orders the list by past use. Every candidate passes through addItem, which checks
 * the package with PackageManager; the Other entry skips that check. The SMS entry uses the
 * device's default SMS package, which is found differently on old and new Android versions.
 */
package ru.callavik.greetingcard.services.share.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Telephony;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.common.collect.ComparisonChain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.screens.share.ShareItem;
import ru.callavik.greetingcard.util.CrashlyticsUtils;

public class GetShareElementsHelperImpl implements GetShareElementsHelper {

    private Context mContext;

    public GetShareElementsHelperImpl(Context context) {
        mContext = context;
    }

    @Override
    public List<ShareItem> buildItems() {
        List<ShareItem> shareList = new ArrayList<>();

        // Without a context nothing can be looked up, so an empty list is returned.
        if (mContext != null) {
            // Candidates are added in this fixed order, and missing apps are skipped, so the list
            // holds from zero to nine items.
            addItem(shareList, mContext.getString(R.string.ok_id), mContext.getString(R.string.ok_icon),
                    mContext.getString(R.string.ok_title), mContext.getString(R.string.ok_event));
            addItem(shareList, mContext.getString(R.string.whatsapp_id), mContext.getString(R.string.whatsapp_icon),
                    mContext.getString(R.string.whatsapp_title), mContext.getString(R.string.whatsapp_event));
            addItem(shareList, mContext.getString(R.string.viber_id), mContext.getString(R.string.viber_icon),
                    mContext.getString(R.string.viber_title), mContext.getString(R.string.viber_event));
            addItem(shareList, mContext.getString(R.string.vk_id), mContext.getString(R.string.vk_icon),
                    mContext.getString(R.string.vk_title), mContext.getString(R.string.vk_event));
            addItem(shareList, mContext.getString(R.string.telegram_id), mContext.getString(R.string.telegram_icon),
                    mContext.getString(R.string.telegram_title), mContext.getString(R.string.telegram_event));
            addItem(shareList, mContext.getString(R.string.facebook_id), mContext.getString(R.string.facebook_icon),
                    mContext.getString(R.string.facebook_title), mContext.getString(R.string.facebook_event));
            addItem(shareList, mContext.getString(R.string.skype_id), mContext.getString(R.string.skype_icon),
                    mContext.getString(R.string.skype_title), mContext.getString(R.string.skype_event));
            addItem(shareList, mContext.getString(R.string.tamtam_id), mContext.getString(R.string.tamtam_icon),
                    mContext.getString(R.string.tamtam_title), mContext.getString(R.string.tamtam_event));
            // The id is the default SMS app's package rather than a resource string. It may be
            // null when none is found, and then the item is skipped.
            addItem(shareList, getDefaultSmsPackage(), mContext.getString(R.string.sms_icon),
                    mContext.getString(R.string.sms_title), mContext.getString(R.string.sms_event));
        }
        return shareList;
    }

    @Override
    public void sortShareItem(List<ShareItem> shareItems) {
        // Sorts ascending by shared count, and by share date where counts are equal.
        Collections.sort(shareItems,
                (shareItem1, shareItem2) -> ComparisonChain.start()
                        .compare(shareItem1.getSharedCount(), shareItem2.getSharedCount())
                        .compare(shareItem1.getShareDate(), shareItem2.getShareDate())
                        .result());
        // Reversing gives descending order: for items (5, date B), (5, smaller date A) and (3),
        // the result is (5,B), (5,A), (3).
        Collections.reverse(shareItems);
    }

    @Override
    public void addItem(List<ShareItem> shareList, String shareId, String icon, String shareTitle, String event) {
        // Items whose package lookup fails are dropped without any signal to the caller.
        if (isAppAvailable(shareId)) {
            shareList.add(new ShareItem(shareId, icon, shareTitle, event, mContext));
        }
    }

    private boolean isAppAvailable(String id) {
        if (mContext == null) {
            return false;
        }

        // A null id (no default SMS app) names no package.
        if (id == null) {
            return false;
        }

        // The Other entry is not an installed package, so it is accepted without a lookup.
        if (id != null && id.equals(mContext.getString(R.string.other_id))) {
            return true;
        }

        PackageManager pm = mContext.getPackageManager();
        try {
            // Succeeds only if the package is installed; otherwise NameNotFoundException is
            // thrown.
            pm.getPackageInfo(id, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Each absent app is reported to crash logging before it is treated as unavailable.
            CrashlyticsUtils.logException(e);
        }
        return false;
    }

    private String getDefaultSmsPackage() {
        if (mContext == null) {
            return null;
        }

        String packageName = null;

        // From KitKat on, the platform exposes the default SMS app directly, and that call may
        // return null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Получение пакета SMS приложения по-умолчанию на устройстве
            packageName = Telephony.Sms.getDefaultSmsPackage(mContext);
        } else {

            // SMS приложение по-умолчанию для ранних версий Android
            Intent smsIntent = new Intent(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_DEFAULT)
                    .setType("vnd.android-dir/mms-sms");

            // Получение информации активити SMS приложения по-умолчанию
            List<ResolveInfo> resolveInfoList = mContext.getPackageManager()
                    .queryIntentActivities(smsIntent, 0);

            // Получение пакета SMS приложения по-умолчанию
            if (!CollectionUtils.isEmpty(resolveInfoList)) {
                // Takes the package of the first matching activity as the default.
                packageName = resolveInfoList.get(0).activityInfo.packageName;
            }
        }

        return packageName;
    }
}
