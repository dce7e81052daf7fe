/*
 * Application subclass that builds the app-wide Dagger graph at startup and gives dagger.android
 * the activity injector it produced. It also starts Firebase and metrics, and keeps ConfigUtil's
 * stored language in step with the device locale. onCreate must run inject before any activity
 * asks activityInjector for its injector, because the field is only filled there.
 */
package ru.callavik.greetingcard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import java.util.Locale;

import javax.inject.Inject;

import ru.callavik.greetingcard.common.di.DaggerAppComponent;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.YandexUtil;

public class PostcardApp extends MultiDexApplication implements HasActivityInjector {

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Builds the component with this instance bound as PostcardApp (and, through AppModule, as
        // Context), then injects this object so dispatchingAndroidInjector is set.
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);

        FirebaseApp.initializeApp(this);

        // A VM policy built with no detect or penalty calls enables no checks, and it replaces
        // whatever VM policy was set before.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        ConfigUtil.setSystemLanguage(Locale.getDefault().getLanguage());

        YandexUtil.initYandexMetrica(this, this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        String currentLanguage;
        // Strictly greater than N: API 24 itself reads the older locale field, while API 25 and up
        // read the first entry of the locale list.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            currentLanguage = newConfig.getLocales().get(0).getLanguage();
        } else{
            currentLanguage = newConfig.locale.getLanguage();
        }

        ConfigUtil.setSystemLanguage(currentLanguage);
        // Emitted only after the new language is stored, so subscribers that react to the event
        // read the updated value.
        ConfigUtil.changeLangEvent.onNext(true);
    }
}
