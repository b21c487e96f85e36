/*
 * Wraps on-demand video analytics data, adding playlist, sponsor and sport fields to the shared
 * base getters. As with the live wrapper, every value is read from the nullable delegate on
 * access, and equality rests on that delegate alone.
 */
package app.cloudpath

import com.cylara.cloudpathwrapper.VodAnalyticsData
import com.cylara.cpc.core.model.PlayerAnalyticsVod

class VodPlayerAnalytics(private val delegate: VodAnalyticsData?) : AbstractPlayerAnalytics(delegate), PlayerAnalyticsVod {

    override val league: String?
        get() = delegate?.league

    override val mpxGuid: String?
        get() = delegate?.mpxGuid

    override val playlistPosition: Int?
        get() = delegate?.playlistPosition

    override val playlistTitle: String?
        get() = delegate?.playlistTitle

    override val sponsorName: String?
        get() = delegate?.sponsorName

    override val sport: String?
        get() = delegate?.sport

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A live wrapper is never equal to this one, even around equal data.
        if (other !is VodPlayerAnalytics) {
            return false
        }
        return delegate == other.delegate
    }

    /**
     * A null delegate hashes to 0, so all wrappers without data are equal.
     */
    override fun hashCode(): Int = delegate?.hashCode() ?: 0

    override fun toString(): String = "PlayerAnalyticsVodImpl(delegate=$delegate)"

}
