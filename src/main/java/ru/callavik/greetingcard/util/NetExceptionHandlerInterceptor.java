package ru.callavik.greetingcard.util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor that logs the I/O failures of a request and passes them on unchanged, so the
 * callbacks still sort them with NetworkUtil.showError. HTTP error codes are left to ResponseUtil.
 */
public class NetExceptionHandlerInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (IOException e) {
            CrashlyticsUtils.logException(e);
            throw e;
        }
    }
}
