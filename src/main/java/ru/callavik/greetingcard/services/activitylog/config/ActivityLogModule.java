/*
 * Dagger module binding ActivityLogService to an ActivityLogServiceImpl built from the injected
 * Context, with one instance per ApplicationScope component.
 */
package ru.callavik.greetingcard.services.activitylog.config;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.callavik.greetingcard.common.di.scope.ApplicationScope;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.activitylog.ActivityLogServiceImpl;

@Module
public class ActivityLogModule {

    @Provides
    @ApplicationScope
    public static ActivityLogService providesActivityLogService(Context context) {
        return new ActivityLogServiceImpl(context);
    }
}
