/*
 * Wraps the started break; toString swaps the data-class default for a fixed label.
 */
package app.vod.update

/**
 * Start of an ad break; the counterpart of [AdBreakEnded].
 */
data class AdPlaybackStarted(val adBreak: AdBreakInfo) : VodUpdate.AdContentPlayback() {
    override fun toString(): String = "VodUpd.AdContentPlayback.Lifecycle.AdBreakStarted(adBreak=$adBreak)"
}
