package app.headers

import config.AppConfig
import jv.e0_2
import jv.w_2
import logging.Logger

class IdmHeadersInterceptor(
    private val config: AppConfig
) : w_2 {
    /**
     * Adds the version, content type and cache headers to every outgoing request and passes the
     * rebuilt request on.
     */
    override fun intercept(chain: w_2.a_2): e0_2 {
        val request = chain.a()

        // The version header value always carries a leading "v".
        val idmVersion = config.idmVersion!!.let {
            if (it.startsWith("v", true)) it else "v$it"
        }

        val contentType = request.d("Content-Type")

        Logger.log(
            "Idm-HeadersInterceptor",
            "[intercept] contentType: '%s', url: %s",
            contentType,
            request.k()
        )

        val newHeadersBuilder = request
            .i()
            .a("idmVersion", idmVersion)

        // A request with no Content-Type gets none added, and form-encoded bodies keep their own
        // type; any other type is replaced with JSON.
        if (contentType != null && !contentType.contains("application/x-www-form-urlencoded")) {
            newHeadersBuilder.a("Content-Type", "application/json;charset=UTF-8")
        }
        newHeadersBuilder.a("Cache-Control", "no-cache")

        return chain.b(newHeadersBuilder.b())
    }
}
