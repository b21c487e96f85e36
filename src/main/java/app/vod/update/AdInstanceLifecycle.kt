/*
 * Ad-playback updates marking one ad's start, end, skip or reset; start and end carry the ad,
 * while skip and reset carry nothing.
 */
package app.vod.update

sealed class AdInstanceLifecycle : VodUpdate.AdContentPlayback() {
    data class AdInstanceStarted(val adInstance: AdInstance) : AdInstanceLifecycle() {
        override fun toString(): String = "VodUpd.AdContentPlayback.Lifecycle.AdInstance.Started(adInstance=$adInstance)"
    }
    data class AdInstanceEnded(val adInstance: AdInstance) : AdInstanceLifecycle() {
        override fun toString(): String = "VodUpd.AdContentPlayback.Lifecycle.AdInstance.Ended(adInstance=$adInstance)"
    }
    /**
     * Singletons, so every skip or reset update is the same instance.
     */
    object AdInstanceSkipped : AdInstanceLifecycle()
    object AdInstanceReset : AdInstanceLifecycle()
}
