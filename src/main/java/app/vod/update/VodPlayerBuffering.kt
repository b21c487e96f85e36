/*
 * Buffering player state that delegates content and current item to the interrupted state it
 * wraps.
 */
package app.vod.update

/**
 * chromecastConnected defaults to the wrapped state's flag but may be passed explicitly.
 */
data class VodPlayerBuffering(val interrupted:InterruptibleState, override val chromecastConnected: Boolean = interrupted.chromecastConnected): VodPlayerState() {
    override val content: MediaContent
        get() = interrupted.content

    override val currentItem: CurrentItem
        get() = interrupted.currentItem

    override fun toString(): String {
        return "VodPlayerStateBuffering(interrupted=$interrupted, chromecastConnected=$chromecastConnected)"
    }
}
