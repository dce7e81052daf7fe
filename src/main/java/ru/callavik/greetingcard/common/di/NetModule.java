/*
 * Builds the app's HTTP stack for the dependency graph. Two URL strings read from string resources
 * feed two Retrofit instances that share one OkHttpClient, and each Retrofit becomes an API
 * interface: PostcardApi from the base URL and AdminApi from the admin URL. The client is
 * assembled from a disk Cache, an injected Interceptor and the Context. PostcardApi then goes,
 * together with NetworkHelper, Context and ResponseUtil, into ConfigRequest and HolidayRequest.
 * Every provider is @ApplicationScope, and the @Named qualifiers are what keep the two same-typed
 * Strings and Retrofits apart.
 */
package ru.callavik.greetingcard.common.di;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.security.Security;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.conscrypt.Conscrypt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.di.scope.ApplicationScope;
import ru.callavik.greetingcard.net.AdminApi;
import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.net.interceptor.RequestInterceptor;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.util.NetExceptionHandlerInterceptor;
import ru.callavik.greetingcard.util.ResponseUtil;
import ru.callavik.greetingcard.util.network.NetworkConnectionInterceptor;
import ru.callavik.greetingcard.util.requests.ConfigRequest;
import ru.callavik.greetingcard.util.requests.HolidayRequest;

@dagger.Module
public class NetModule {

    /**
     * BASE_URL qualifies the Retrofit, while BASE_URL_KEY qualifies the String it is built from;
     * the admin pair works the same way. All four values must stay distinct, because two bindings
     * of one type with the same qualifier would collide in the graph.
     */
    private static final String BASE_URL = "base_url";
    private static final String BASE_URL_KEY = "base_url_key";
    private static final String ADMIN_URL = "admin_url";
    private static final String ADMIN_URL_KEY = "admin_url_key";
    public static final String USER_TYPE = "user";
    public static final String AUTHOR_TYPE = "author";
    public static final String PRIVACY_POLICY_TYPE = "privacy_policy";

    public static final String PICTURE_URI = "/posts/big/";
    public static final String THUMBS_URI = "/posts/thumbs/";
    public static final String CATEGORY_MENU_URI = "/menu/";

    /**
     * Both timeouts are counted in seconds via TimeUnit.SECONDS below; the connect timeout is not
     * set here, so it keeps OkHttp's default.
     */
    private static final int WRITE_TIMEOUT = 30;
    private static final int READ_TIMEOUT = 30;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size OkHttp keeps the disk cache under by evicting
     * old entries.
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Security provider positions are 1-based and position 1 is consulted first, so a provider
     * inserted here takes precedence over every other installed provider.
     */
    private static final int FIRST_POSITION = 1;


    @Provides
    @ApplicationScope
    Gson provideGson() {
        // Lenient mode lets Gson accept some input that strict JSON parsing would reject.
        return new GsonBuilder()
                .setLenient()
                .create();
    }

    @Provides
    @Named(BASE_URL)
    @ApplicationScope
    Retrofit provideBaseUrlRetrofit(OkHttpClient okHttpClient, @Named(BASE_URL_KEY) String baseUrl) {
        // Retrofit needs the base URL to end with '/' or baseUrl throws IllegalArgumentException,
        // and relative endpoint paths resolve against it. GsonConverterFactory.create() with no
        // argument uses its own default Gson.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Named(ADMIN_URL)
    @ApplicationScope
    Retrofit provideAdminUrlRetrofit(OkHttpClient okHttpClient, @Named(ADMIN_URL_KEY) String adminUrl) {
        // Same setup as the base Retrofit, so both share one OkHttpClient with its cache,
        // interceptors and timeouts; only the base URL differs.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(adminUrl)
                .client(okHttpClient)
                .build();
    }

    @Provides
    @ApplicationScope
    OkHttpClient provideOkhttpClient(Cache cache, Interceptor interceptor, Context context) {
        // Application interceptors run in the order added, so NetworkConnectionInterceptor sees
        // each call before the injected Interceptor. The network interceptor added last runs only
        // when a request really goes to the network, not for responses served from the cache.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new NetworkConnectionInterceptor(context))
                .addInterceptor(interceptor)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .cache(cache)
                .addNetworkInterceptor(new NetExceptionHandlerInterceptor());

        // Install Conscrypt as the first security provider on API 16-21
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Changes the provider list for the whole process, not just this client. It runs
            // before build() so the provider is in place when the client is built; on API 22 and
            // above the step is skipped.
            Security.insertProviderAt(Conscrypt.newProvider(), FIRST_POSITION);
        }

        return builder.build();
    }

    @Provides
    @ApplicationScope
    Cache provideHttpCache(Context context) {
        // The cache sits directly in the app's cache directory, which the system may clear when
        // storage runs low.
        return new Cache(context.getCacheDir(), CACHE_SIZE);
    }

    @Provides
    @ApplicationScope
    NetworkHelper providesNetworkHelper(ConnectivityManager connectivityManager) {
        return new NetworkHelper(connectivityManager);
    }

    @Provides
    @Named(BASE_URL_KEY)
    @ApplicationScope
    String providesBaseUrl(Context context) {
        // A null Context yields null here, and the factory's not-null check then throws before a
        // Retrofit is built.
        return context != null ? context.getString(R.string.base_url) : null;
    }

    @Provides
    @Named(ADMIN_URL_KEY)
    @ApplicationScope
    String providesAdminUrl(Context context) {
        // Same null handling as providesBaseUrl, but it reads the admin_url resource.
        return context != null ? context.getString(R.string.admin_url) : null;
    }

    @Provides
    @ApplicationScope
    PostcardApi providesApi(@Named(BASE_URL) Retrofit retrofit) {
        // create returns a proxy that turns each PostcardApi method call into an HTTP request
        // against the base URL.
        return retrofit.create(PostcardApi.class);
    }

    @Provides
    @ApplicationScope
    AdminApi providesAdminApi(@Named(ADMIN_URL) Retrofit retrofit) {
        // Bound to the admin-qualified Retrofit, so every AdminApi request goes to the admin URL.
        return retrofit.create(AdminApi.class);
    }

    @Provides
    @ApplicationScope
    Interceptor providesRequestInterceptor() {
        // This is the Interceptor that provideOkhttpClient adds after the connectivity
        // interceptor.
        return new RequestInterceptor();
    }

    @ApplicationScope
    @Provides
    ConfigRequest configRequest(PostcardApi postcardApi, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
        // ConfigRequest and HolidayRequest take the same four dependencies; under the scope they
        // share one PostcardApi and one NetworkHelper.
        return new ConfigRequest(postcardApi, networkHelper, context, responseUtil);
    }

    @ApplicationScope
    @Provides
    HolidayRequest holidayRequest(PostcardApi postcardApi, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
        return new HolidayRequest(postcardApi, networkHelper, context, responseUtil);
    }

}
