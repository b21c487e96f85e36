/*
 * Player lifecycle callbacks plus fullscreen and mute toggles for implementers.
 */
package app.vod.player

interface PlaybackLifecycle {
    fun onResume()
    fun onStart()
    fun setFullscreen(fullscreen: Boolean)
    fun setMuted(muted: Boolean)
}
