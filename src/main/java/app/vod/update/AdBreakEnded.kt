/*
 * Ad-playback update reporting that an ad break ended; two instances are equal exactly when their
 * break info is equal.
 */
package app.vod.update

class AdBreakEnded(val adBreak: AdBreakInfo) : VodUpdate.AdContentPlayback() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AdBreakEnded) return false

        if (adBreak != other.adBreak) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals, which compares only adBreak.
        return adBreak.hashCode()
    }

    override fun toString(): String {
        return "VodUpd.AdContentPlayback.Lifecycle.AdBreakEnded(adBreak=" + adBreak + ")"
    }
}
