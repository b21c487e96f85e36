// Stand-in for Stetho's OkHttp 3 interceptor (com.facebook.stetho:stetho-okhttp3), which no registry serves: only what the app calls.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** A network interceptor that lets each call through unchanged; nothing is reported to an inspector. */
public class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Stetho's real interceptor reports each exchange to DevTools.
        return chain.proceed(chain.request());
    }
}
