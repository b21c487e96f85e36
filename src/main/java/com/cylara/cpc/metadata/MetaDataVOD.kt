/*
 * Runs one background GET for an on-demand event's access metadata and turns every failure into an
 * error response, so the listener never sees an exception. The request address joins the VOD's url
 * and the event id with a slash: url "base" and event id "42" request "base/42".
 */
package com.cylara.cpc.metadata

import android.content.Context
import android.os.AsyncTask
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cylara.cpc.core.config.Module
import com.cylara.cpc.core.model.VOD
import com.cylara.cpc.core.network.HttpUtil

/** The access metadata of an on-demand video: its external ad id, or that it could not be had. */
class AccessMetadataResponse(val externalAdId: String?, val isError: Boolean)

/**
 * Fetches the access metadata of video [eventId] of channel [channelId] from the channel's VOD
 * address ("{url}/{eventId}", JSON with "externalAdId") and hands it to [listener] on the main
 * thread.
 */
class MetaDataVOD(
    private val module: Module?,
    context: Context?,
    private val channelId: String?,
    private val eventId: String?,
    private val vod: VOD,
    private val listener: CompletionListener
) : AsyncTask<Void, Void, AccessMetadataResponse>() {

    interface CompletionListener {
        fun onFinished(response: AccessMetadataResponse)
    }

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): AccessMetadataResponse {
        val httpUtil = HttpUtil()
        val body = httpUtil.createRequest(HttpUtil.Request.GET, "${vod.url}/$eventId", null, null)
        // A missing body and any status outside 200..299, such as 404 or 500, both give an error
        // response before parsing. The status is read from the same HttpUtil that made the
        // request.
        if (body == null || httpUtil.lastResponseCode !in 200..299) {
            return AccessMetadataResponse(null, true)
        }
        // An empty body, malformed JSON, a top-level array or an object-valued externalAdId all
        // throw a RuntimeException here, and each ends as an error response.
        return try {
            val json = Gson().fromJson(body, JsonObject::class.java)
            // A missing or JSON-null externalAdId still counts as success, with a null id.
            AccessMetadataResponse(json.get("externalAdId")?.takeIf { !it.isJsonNull }?.asString, false)
        } catch (e: RuntimeException) {
            AccessMetadataResponse(null, true)
        }
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: AccessMetadataResponse) = listener.onFinished(result)
}
