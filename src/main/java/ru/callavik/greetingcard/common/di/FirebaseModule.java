/*
 * Supplies Firebase-related services, each ApplicationScope so one instance is shared per
 * component; the remote config service is built on that same shared UserPropertyHelper.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.callavik.greetingcard.common.di.scope.ApplicationScope;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigServiceImpl;
import ru.callavik.greetingcard.services.firebase.helpers.UserPropertyHelper;
import ru.callavik.greetingcard.services.firebase.helpers.UserPropertyHelperImpl;

@Module
public class FirebaseModule {

    @ApplicationScope
    @Provides
    RemoteConfigService providesABTesting(Context context, UserPropertyHelper userPropertyHelper) {
        return new RemoteConfigServiceImpl(userPropertyHelper);
    }

    @ApplicationScope
    @Provides
    UserPropertyHelper providesUserPropertyHelper(Context context) {
        return new UserPropertyHelperImpl(context);
    }
}
