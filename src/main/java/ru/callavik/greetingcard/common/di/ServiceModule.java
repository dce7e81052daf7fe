/*
 * Dagger module that builds the app's service layer: each @Provides method creates one concrete
 * implementation behind its interface and marks it @ApplicationScope. Several bindings feed one
 * another. AddBadgeViewHelper goes into HolidayBadgeService. ResponseUtil and the named
 * files-directory String go into GifSendHelper, which then goes into GifSendService along with a
 * ShareService. Context, PostcardApi, NetworkHelper, DialogManager, ActivityLogService and
 * ShareService are not built here, so the component must bind them from another module.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.callavik.greetingcard.common.di.scope.ApplicationScope;
import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.ads.AdService;
import ru.callavik.greetingcard.services.ads.AdServiceImpl;
import ru.callavik.greetingcard.services.gifsend.GifSendService;
import ru.callavik.greetingcard.services.gifsend.GifSendServiceImpl;
import ru.callavik.greetingcard.services.gifsend.helper.GifSendHelper;
import ru.callavik.greetingcard.services.holidaybadge.HolidayBadgeService;
import ru.callavik.greetingcard.services.holidaybadge.HolidayBadgeServiceImpl;
import ru.callavik.greetingcard.services.holidaybadge.helpers.AddBadgeViewHelper;
import ru.callavik.greetingcard.services.holidaybadge.helpers.AddBadgeViewHelperImpl;
import ru.callavik.greetingcard.services.navstory.NavStoryService;
import ru.callavik.greetingcard.services.navstory.NavStoryServiceImpl;
import ru.callavik.greetingcard.services.share.ShareService;
import ru.callavik.greetingcard.util.ResponseUtil;

@Module
public class ServiceModule {

    private final static String GIF_FILE_DIRS = "gif_file_dirs";

    @Provides
    @ApplicationScope
    HolidayBadgeService providesHoliday(Context mContext, AddBadgeViewHelper helper) {
        return new HolidayBadgeServiceImpl(mContext, helper);
    }

    @Provides
    @ApplicationScope
    AddBadgeViewHelper providesAddBadgeViewHelper() {
        return new AddBadgeViewHelperImpl();
    }

    @Provides
    @ApplicationScope
    AdService providesAdService() {
        return new AdServiceImpl();
    }

    @Provides
    @ApplicationScope
    ResponseUtil providesResponseUtil() {
        return new ResponseUtil();
    }

    /**
     * Depends on GifSendHelper from this module, so the first request for this service also builds
     * the helper chain below it: PostcardApi, ResponseUtil and the files path.
     */
    @Provides
    @ApplicationScope
    GifSendService providesGifSend(GifSendHelper gifSendHelper, NetworkHelper networkHelper, Context mContext,
                                   DialogManager dialogManager, ShareService shareService,
                                   ActivityLogService logService) {
        return new GifSendServiceImpl(gifSendHelper, networkHelper, mContext, dialogManager, shareService,
                logService);
    }

    @Provides
    @ApplicationScope
    GifSendHelper providesGifSendHelper(PostcardApi api, NetworkHelper networkHelper, Context mContext,
                                        ResponseUtil responseUtil, @Named(GIF_FILE_DIRS) String fileDirs) {
        return new GifSendHelper(api, networkHelper, mContext, responseUtil, fileDirs);
    }

    @Provides
    @Named(GIF_FILE_DIRS)
    @ApplicationScope
    String providesGifFileDirs(Context mContext) {
        return mContext.getFilesDir().getPath();
    }

    @Provides
    @ApplicationScope
    NavStoryService providesNavStoryService(Context mContext) {
        return new NavStoryServiceImpl(mContext);
    }
}
