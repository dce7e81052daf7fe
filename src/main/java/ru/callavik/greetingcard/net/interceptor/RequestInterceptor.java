/*
 * Rebuilds each outgoing OkHttp request with a fixed set of headers before passing it on: JSON
 * content type, a token, the language, the app type, the app version and the app name. It keeps no
 * per-request state, so the same headers go on every call through the chain.
 */
package ru.callavik.greetingcard.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    private static final String CONTENT_TYPE = "Content-Type";
    private static final String APPLICATION_JSON = "application/json";
    private static final String TOKEN = "Token";
    private static final String API_TOKEN = "API_TOKEN_PLACEHOLDER";
    private static final String LANGUAGE = "Lang";
    private static final String RUSSIAN = "ru";

    public static final String ANDROID = "android";
    private static final String APP_TYPE = "AppType";

    private static final String APP_VERSION = "AppVersion";
    private static final String APP_NAME = "AppName";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // addHeader appends and does not replace, so a request that already carries one of these
        // header names is sent with both values.
        Request request = chain.request().newBuilder()
                .addHeader(CONTENT_TYPE, APPLICATION_JSON)
                .addHeader(TOKEN, API_TOKEN)
                .addHeader(LANGUAGE, RUSSIAN)
                .addHeader(APP_TYPE, ANDROID)
                .addHeader(APP_VERSION, "1.4.2")
                .addHeader(APP_NAME, "ru.callavik.greetingcard")
                .build();
        return chain.proceed(request);
    }
}
