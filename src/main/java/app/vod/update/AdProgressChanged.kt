/*
 * Ad-playback update reporting countdown progress through an ad break, with value equality over
 * all four integer fields.
 */
package app.vod.update

class AdProgressChanged(
    val timeLeft: Int,
    val duration: Int,
    val adNum: Int,
    val totalAds: Int
) : VodUpdate.AdContentPlayback() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AdProgressChanged) return false

        // Every field must match; any single difference makes the updates unequal.
        if (timeLeft != other.timeLeft) return false
        if (duration != other.duration) return false
        if (adNum != other.adNum) return false
        if (totalAds != other.totalAds) return false

        return true
    }

    override fun hashCode(): Int {
        // This is the usual 31-multiplier fold in declaration order, so (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        var result = timeLeft
        result = 31 * result + duration
        result = 31 * result + adNum
        result = 31 * result + totalAds
        return result
    }

    override fun toString(): String {
        return "VodUpd.AdContentPlayback.Lifecycle.AdProgressChanged(timeLeft=" + timeLeft + ", duration=" + duration + ", adNum=" + adNum + ", totalAds=" + totalAds + ")"
    }
}
