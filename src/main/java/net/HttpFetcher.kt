/*
 * Performs blocking HTTP GET requests with HttpURLConnection and packs the status, message,
 * headers and an optionally mapped body into a Response. fetch delegates to fetchMapped without a
 * mapper, so its payload is always null. Any thrown error becomes a Response with code -1 and the
 * error text. The connection is disconnected in every case.
 */
package net

import java.net.HttpURLConnection
import java.net.URL

object HttpFetcher {

    @JvmStatic
    fun <T : Any?> fetch(urlText: String): Response<T> {
        return fetchMapped(urlText, null)
    }

    @JvmStatic
    fun <T : Any?> fetchMapped(urlText: String, mapper: ((ByteArray) -> T)?): Response<T> {
        var conn: HttpURLConnection? = null
        return try {
            conn = (URL(urlText).openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                // 0x9C40 is 40000 milliseconds, used for both the connect and read timeouts.
                connectTimeout = 0x9C40
                readTimeout = 0x9C40
            }
            conn.connect()
            val headers = conn.headerFields
            val code = conn.responseCode
            val message = conn.responseMessage
            val success = code in 200..299
            // The input stream is only available for successful responses
            val inStream = if (success) conn.inputStream else null
            val errStream = conn.errorStream
            val payload: T? = if (success && inStream != null) {
                inStream.buffered().use { buffStream ->
                    mapper?.invoke(buffStream.readBytes())
                }
            } else {
                // For non-2xx codes the error stream, if present, goes through the same mapper, so
                // error bodies can be parsed too.
                errStream?.buffered()?.use { buffStream ->
                    mapper?.invoke(buffStream.readBytes())
                }
            }
            Response<T>(code, message!!, headers!!, payload)
        } catch (t: Throwable) {
            Response<T>(-1, t.toString(), mapOf(), null)
        } finally {
            conn?.disconnect()
        }
    }

    data class Response<T : Any?>(
        val code: Int,
        val message: String,
        val headers: Map<String, List<String>>,
        val payload: T?
    )
}
