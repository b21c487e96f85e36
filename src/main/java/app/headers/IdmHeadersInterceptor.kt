/*
 * Rewrites each request it intercepts before passing it down the chain. It adds an idmVersion
 * header taken from AppConfig2 and sets Content-Type to JSON unless the request has none or is
 * form-encoded. It always sets Cache-Control to no-cache.
 */
package app.headers

import configuration.AppConfig2
import okhttp3.Response
import okhttp3.Interceptor
import logging.Logger

class IdmHeadersInterceptor(
    private val config: AppConfig2
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The version header value always carries a leading "v".
        val idmVersion = config.idmVersion!!.let {
            // The check ignores case, so "V3" is kept and "3" becomes "v3"; a null idmVersion
            // throws at the !!.
            if (it.startsWith("v", true)) it else "v$it"
        }

        val contentType = request.header("Content-Type")

        Logger.log(
            "Idm-HeadersInterceptor",
            "[intercept] contentType: '%s', url: %s",
            contentType,
            request.url
        )

        val newHeadersBuilder = request
            .newBuilder()
            .header("idmVersion", idmVersion)

        if (contentType != null && !contentType.contains("application/x-www-form-urlencoded")) {
            newHeadersBuilder.header("Content-Type", "application/json;charset=UTF-8")
        }
        newHeadersBuilder.header("Cache-Control", "no-cache")

        return chain.proceed(newHeadersBuilder.build())
    }
}
