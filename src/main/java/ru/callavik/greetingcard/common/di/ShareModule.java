/*
 * Dagger module for sharing. It builds ShareService from two helpers provided in this same module,
 * ShareHelper and GetShareElementsHelper, plus a Context and a RemoteConfigService. ShareHelper
 * needs ActivityLogService and SharePreferences, and it receives the same RemoteConfigService
 * type. Context, ActivityLogService, SharePreferences and RemoteConfigService are not built here,
 * so another module in the component must bind them.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.callavik.greetingcard.common.di.scope.ApplicationScope;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.preferences.SharePreferences;
import ru.callavik.greetingcard.services.share.ShareService;
import ru.callavik.greetingcard.services.share.ShareServiceImpl;
import ru.callavik.greetingcard.services.share.helpers.GetShareElementsHelper;
import ru.callavik.greetingcard.services.share.helpers.GetShareElementsHelperImpl;
import ru.callavik.greetingcard.services.share.helpers.ShareHelper;
import ru.callavik.greetingcard.services.share.helpers.ShareHelperImpl;

@Module
public class ShareModule {

    /**
     * Requesting ShareService first resolves both helpers, so it indirectly needs everything
     * ShareHelper needs as well.
     */
    @Provides
    @ApplicationScope
    public ShareService providesShareService(ShareHelper shareHelper, GetShareElementsHelper
            getShareElementsHelper, Context context, RemoteConfigService frcService) {
        return new ShareServiceImpl(shareHelper, getShareElementsHelper, context, frcService);
    }

    @Provides
    @ApplicationScope
    public ShareHelper providesShareHelper(Context context, ActivityLogService logService, SharePreferences sharePreferences, RemoteConfigService frcService) {
        return new ShareHelperImpl(context, logService, sharePreferences, frcService);
    }

    @Provides
    @ApplicationScope
    public GetShareElementsHelper providesGetShareElementsHelper(Context context) {
        return new GetShareElementsHelperImpl(context);
    }
}
