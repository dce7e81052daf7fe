/*
 * Supplies the main screen's ScreenManager and DeepLinkHandler, each built around the MainActivity
 * instance, which fills several constructor roles.
 */
package ru.callavik.greetingcard.screens.main.di;

import dagger.Provides;

import ru.callavik.greetingcard.common.ui.ScreenManager;
import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.services.navstory.NavStoryService;
import ru.callavik.greetingcard.util.DeepLinkHandler;
import ru.callavik.greetingcard.util.ResponseUtil;

@dagger.Module
public class MainModule {

    @Provides
    ScreenManager provideScreenManager(MainActivity activity, NavStoryService navStoryService) {
        // The activity goes into five argument positions, so it must satisfy every type those
        // parameters expect. Each call builds a new ScreenManager.
        return new ScreenManager(activity, activity, activity, activity, activity, navStoryService);
    }

    @Provides
    DeepLinkHandler providesDeepLinkHandler(MainActivity activity, PostcardApi api, ScreenManager screenManager, ResponseUtil responseUtil) {
        return new DeepLinkHandler(activity, activity, api, screenManager, activity, responseUtil);
    }
}
