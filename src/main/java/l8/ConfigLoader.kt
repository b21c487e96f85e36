/*
 * Builder.create picks the environment's URL from the EndCardItem and keeps it; fetch() returns a
 * Fetch tied to that loader, and asJson() wraps a blocking HTTP GET in a Single. Nothing is sent
 * until subscription, and every subscription makes a new request on the subscriber's scheduler.
 */
package l8

import android.app.Application
import com.cylara.android.player_config.model.PlayerConfigEnvironment
import com.cylara.cpc.cloudpathshared.CloudpathShared
import com.cylara.cpc.core.network.HttpUtil
import io.reactivex.Single

/** Fetches the player configuration of an environment: `create(...).fetch().asJson()`. */
class ConfigLoader private constructor(private val url: String?) {

    class Builder {
        companion object {
            @JvmStatic
            fun create(application: Application, environment: PlayerConfigEnvironment, data: EndCardItem): ConfigLoader =
                ConfigLoader(data.urlFor(environment))
        }
    }

    fun fetch(): Fetch = Fetch()

    inner class Fetch {
        /** The configuration's JSON; fails when it can't be had. */
        fun asJson(): Single<String> = Single.fromCallable {
            val httpUtil = HttpUtil()
            val headers = CloudpathShared.userAgent?.let { hashMapOf("User-Agent" to it) }
            // A null URL makes error() throw inside the callable, so the Single fails before any
            // request is made.
            val body = httpUtil.createRequest(HttpUtil.Request.GET, url ?: error("no player config url"), headers, null)
            // A null body and any status outside 200..299, such as 304 or 404, both fail the
            // Single, with URL and code in the message.
            if (body == null || httpUtil.lastResponseCode !in 200..299) {
                throw IllegalStateException("player config $url: ${httpUtil.lastResponseCode}")
            }
            body
        }
    }
}
