/*
 * Wraps an AdBreak as an AdBreakInfo and reads its Brightline flag and ad count through getters on
 * each access.
 */
package vod

import com.cylara.logic.model.AdBreak
import app.vod.update.AdBreakInfo

class VodAdBreak(adaptee: AdBreak) : AdBreakInfo {
    private val adBreak = adaptee
    override val isBrightline: Boolean
        get() {
            return adBreak.isBrightlineAd
        }
    override val totalAds: Int
        get() {
            return adBreak.totalAds
        }

    /**
     * Two wrappers are equal exactly when the wrapped AdBreak objects are equal, and hashCode
     * delegates to it to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VodAdBreak) return false
        if (adBreak != other.adBreak) return false
        return true
    }

    override fun hashCode(): Int {
        return adBreak.hashCode()
    }

    override fun toString(): String {
        return "VodAdBreak(duration=${adBreak.duration}, totalAds=${adBreak.totalAds}, isBrightline=${adBreak.isBrightlineAd})"
    }
}
