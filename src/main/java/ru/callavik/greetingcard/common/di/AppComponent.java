/*
 * Root Dagger graph of the application, scoped to ApplicationScope and built from the listed
 * modules; injecting a PostcardApp through it fills that app's injected fields.
 */
package ru.callavik.greetingcard.common.di;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import ru.callavik.greetingcard.PostcardApp;
import ru.callavik.greetingcard.common.di.scope.ApplicationScope;
import ru.callavik.greetingcard.services.activitylog.config.ActivityLogModule;
import ru.callavik.greetingcard.services.preferences.di.PreferenceModule;

@Component(
        modules = {AndroidSupportInjectionModule.class
                , ActivityBindingModule.class
                , FragmentBindingModule.class
                , AppModule.class
                , ServiceModule.class
                , StorageModule.class
                , ShareModule.class
                , ServiceModule.class
                , NetModule.class
                , DialogModule.class
                , FirebaseModule.class
                , ActivityLogModule.class
                , PreferenceModule.class
        })
@ApplicationScope
public interface AppComponent extends AndroidInjector<PostcardApp> {

    // build() needs application(...) called first; Dagger's builder throws IllegalStateException
    // when a @BindsInstance value was not supplied.
    @Component.Builder
    interface Builder {

        /**
         * Puts the given PostcardApp into the graph as itself; AppModule then exposes the same
         * object as Context.
         */
        @BindsInstance
        Builder application(PostcardApp postcardApp);

        AppComponent build();
    }
}
