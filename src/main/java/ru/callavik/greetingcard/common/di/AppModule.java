/*
 * Bindings shared by the whole app: the application object serves as Context, and both the
 * connectivity service and the grid column count are derived from it.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.callavik.greetingcard.PostcardApp;
import ru.callavik.greetingcard.common.di.scope.ApplicationScope;
import ru.callavik.greetingcard.util.ImageLoader;
import ru.callavik.greetingcard.util.SizingUtility;

@Module
public abstract class AppModule {

    public static final String NUMBER_OF_COLUMN = "number_of_column";

    @ApplicationScope
    @Binds
    abstract Context provideAppContext(PostcardApp postcardApp);

    @ApplicationScope
    @Provides
    static ConnectivityManager providesConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Scoped, so the column count is computed once per component and the cached value stays as it
     * is after later configuration changes.
     */
    @Provides
    @Named(NUMBER_OF_COLUMN)
    @ApplicationScope
    static Integer providesNumberOfColumn(Context context) {
        return SizingUtility.calculateNoOfColumns(context);
    }

    /**
     * Unscoped: each injection site gets a new ImageLoader.
     */
    @Provides
    static ImageLoader providesImageLoader() {
        return new ImageLoader();
    }
}
