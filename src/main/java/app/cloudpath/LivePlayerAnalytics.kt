/*
 * Wraps live-stream analytics data, adding live-only fields on top of the shared base getters, and
 * wraps any related entries in the same type. Equality and hashing depend only on the wrapped
 * object, so two wrappers around equal data act as the same key in maps and sets.
 */
package app.cloudpath

import com.cylara.cloudpathwrapper.VideoPlayerAnalytics
import com.cylara.cpc.core.model.PlayerAnalyticsLive

class LivePlayerAnalytics(private val delegate: VideoPlayerAnalytics?) : AbstractPlayerAnalytics(delegate), PlayerAnalyticsLive {

    /**
     * A null list and an empty list both yield an empty list; otherwise each entry is wrapped in a
     * new LivePlayerAnalytics, so the list is rebuilt on every read.
     */
    override val all: List<PlayerAnalyticsLive>
        get() = delegate?.all?.takeIf { it.isNotEmpty() }
            ?.map { video -> LivePlayerAnalytics(video) }
            ?: emptyList()

    override val alternateStream: Boolean?
        get() = delegate?.alternateStream

    override val callSign: String?
        get() = delegate?.callSign

    override val externalAdvertiserId: String?
        get() = delegate?.externalAdvertiserId

    override val league: String?
        get() = delegate?.league

    override val liveEntitlement: String?
        get() = delegate?.liveEntitlement

    override val originXY: String?
        get() = delegate?.originXY

    override val ratingWithAdvisories: String?
        get() = delegate?.ratingWithAdvisories

    override val sport: String?
        get() = delegate?.sport

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A VodPlayerAnalytics is never equal to this, even around the same data.
        if (other !is LivePlayerAnalytics) {
            return false
        }
        return delegate == other.delegate
    }

    /**
     * Returns 0 for a null delegate, matching equals, under which any two wrappers with a null
     * delegate are equal.
     */
    override fun hashCode(): Int = delegate?.hashCode() ?: 0

    override fun toString(): String = "PlayerAnalyticsLiveImpl(delegate=$delegate)"

}
