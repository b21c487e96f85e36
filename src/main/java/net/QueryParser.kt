/*
 * Adds URL.parseQuery, which splits the query on ampersands and UTF-8-decodes each key and value;
 * a null query yields an empty map.
 */
package net

import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder

private val ampersandSplitter = Regex("&")

@Throws(UnsupportedEncodingException::class)
fun URL.parseQuery(): Map<String, String> {
    val params = HashMap<String, String>()
    for (pairs in ampersandSplitter.split(query ?: return params).toTypedArray()) {
        val idx = pairs.indexOf("=")
        val key = URLDecoder.decode(if (idx < 0) pairs else pairs.substring(0, idx), "UTF-8")
        val value = if (idx < 0) "" else URLDecoder.decode(pairs.substring(idx + 1), "UTF-8")
        // Duplicate keys keep the last value, and "a&b=2" gives a to "" and b to "2".
        params.put(key, value)
    }
    return params
}
