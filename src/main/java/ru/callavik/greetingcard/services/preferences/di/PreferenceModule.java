/*
 * Dagger module that binds SharePreferences to SharePreferencesImpl, built from the context and
 * the activity log service. The application scope makes the component reuse one instance.
 */
package ru.callavik.greetingcard.services.preferences.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.callavik.greetingcard.common.di.scope.ApplicationScope;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.preferences.SharePreferences;
import ru.callavik.greetingcard.services.preferences.SharePreferencesImpl;

@Module
public class PreferenceModule {
    @Provides
    @ApplicationScope
    static SharePreferences providesSharePreferences(Context context, ActivityLogService logService) {
        return new SharePreferencesImpl(context, logService);
    }
}
