/*
 * Each request is a cold Single: nothing is sent until it is subscribed, and then the call runs on
 * the IO scheduler with a fresh HttpUtil. Subclasses supply only a URL under the shared user path
 * and, for the opening call, how the answer is read. All three send POST with an empty form body.
 */
package com.cylara.cpc.adobeConcurrency

import android.content.Context
import com.cylara.cpc.core.config.Concurrency
import com.cylara.cpc.core.model.CPMediaItem
import com.cylara.cpc.core.network.HttpUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.Credentials

/**
 * The concurrency-monitoring service's session calls: [ConcurrencyInit] opens a session for the
 * viewer's provider and user and yields its id (what later calls send as the location header),
 * [ConcurrencyHeartbeat] keeps it alive, [ConcurrencyTerminate] ends it. Each is basic-auth'd with
 * the app id and fails on any status other than 2xx.
 */
abstract class ConcurrencyRequest(
    protected val context: Context?,
    protected val concurrency: Concurrency,
    protected val mediaItem: CPMediaItem
) {
    protected abstract fun url(): String

    protected open val method: HttpUtil.Request get() = HttpUtil.Request.POST

    protected open fun result(body: String): String = body

    /**
     * Every subscription sends a new request. A status outside 200..299 becomes an
     * IllegalStateException on the Single's error path, carrying the code and the body.
     */
    fun execute(): Single<String> = Single.fromCallable {
        val httpUtil = HttpUtil()
        val headers = hashMapOf(
            "authorization" to Credentials.basic(concurrency.appId ?: "", ""),
            "content-type" to "application/x-www-form-urlencoded"
        )
        // url() is evaluated here, at subscription and not at construction, so heartbeat and
        // terminate use whatever locationHeader holds at that moment.
        val body = httpUtil.createRequest(method, url(), headers, "")
        if (httpUtil.lastResponseCode !in 200..299) {
            throw IllegalStateException("concurrency ${javaClass.simpleName} failed: ${httpUtil.lastResponseCode} $body")
        }
        // A null body reaches result as an empty string.
        result(body ?: "")
    }.subscribeOn(Schedulers.io())

    /**
     * baseUrl is joined with no separator, so the slash before the provider id must come from
     * baseUrl. For example, "base/" with provider "p1" and user "u9" gives "base/p1/u9".
     */
    protected val userPath: String
        get() = concurrency.baseUrl + mediaItem.mvpd.id + "/" + mediaItem.mvpd.upStreamUserId
}

/**
 * For example, an answer of " a/b/s42\n" is trimmed and cut after the last slash, giving "s42".
 */
class ConcurrencyInit(context: Context?, concurrency: Concurrency, mediaItem: CPMediaItem) :
    ConcurrencyRequest(context, concurrency, mediaItem) {
    override fun url() = userPath

    /** The new session's id, the last part of the answer's path or the answer itself. */
    override fun result(body: String) = body.trim().substringAfterLast('/')
}

class ConcurrencyHeartbeat @JvmOverloads constructor(
    context: Context?,
    concurrency: Concurrency,
    mediaItem: CPMediaItem,
    val fromPlayerResume: Boolean = false
) : ConcurrencyRequest(context, concurrency, mediaItem) {
    override fun url() = userPath + "/" + concurrency.locationHeader
}

class ConcurrencyTerminate(context: Context?, concurrency: Concurrency, mediaItem: CPMediaItem) :
    ConcurrencyRequest(context, concurrency, mediaItem) {
    override fun url() = userPath + "/" + concurrency.locationHeader + "/terminate"
}
