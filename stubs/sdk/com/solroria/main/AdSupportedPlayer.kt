// Stand-in for the SolroRia ad-supported player (com.solroria.main), which no registry serves: only what the app calls.
// It renders nothing: it keeps its state and reports each step on its event bus as the real player would.
package com.solroria.main

import android.widget.FrameLayout
import com.dreamsocket.events.RxBus
import com.solroria.common.models.Resource
import com.solroria.main.events.InitializedEvent
import com.solroria.main.events.PauseEvent
import com.solroria.main.events.PlayEndEvent
import com.solroria.main.events.PlayerStatus
import com.solroria.main.events.PlayerStatusEvent
import com.solroria.main.events.PlaylistReceivedEvent

/** A caption language the stream offers. */
class ClosedCaptionsLanguage(val code: String)

class AdSupportedPlayer(private val frame: FrameLayout) {
    val eventBus = RxBus()

    /** Position in the stream, in seconds. */
    var currentPosition = 0f
        private set

    /** "idle", "ready" or "ended", as the renderer's state. */
    var playbackState: String? = "idle"
        private set

    var playerVolume = 1f
        private set

    var isPlaying = false
        private set

    var userRequestedCCLang: String? = null
        private set

    val availableClosedCaptionsLanguagePairs: List<ClosedCaptionsLanguage> = listOf(ClosedCaptionsLanguage("en"))

    private var resource: Resource? = null
    private var muted = false

    fun load(resource: Resource) {
        this.resource = resource
        status(PlayerStatus.INITIALIZING)
        eventBus.post(InitializedEvent(true))
        status(PlayerStatus.INITIALIZED)
        eventBus.post(PlaylistReceivedEvent(resource.url))
        playbackState = "ready"
        status(PlayerStatus.READY)
    }

    fun play() {
        if (resource == null || isPlaying) return
        isPlaying = true
        status(PlayerStatus.PLAYING)
    }

    fun pause() {
        if (!isPlaying) return
        isPlaying = false
        eventBus.post(PauseEvent())
        status(PlayerStatus.PAUSED)
    }

    /** Ends the stream: play stops and the player reports that it has ended. */
    fun close() {
        if (resource == null) return
        resource = null
        isPlaying = false
        playbackState = "ended"
        eventBus.post(PlayEndEvent())
        status(PlayerStatus.TERMINATED)
    }

    fun destroy() {
        resource = null
        isPlaying = false
    }

    fun mute(on: Boolean) {
        muted = on
    }

    fun setVolume(value: Float) {
        playerVolume = value
    }

    /** null turns captions off. */
    fun setClosedCaptionsLanguage(code: String?) {
        userRequestedCCLang = code
    }

    fun toggleQOSPanel(show: Boolean) {}

    private fun status(status: PlayerStatus) {
        eventBus.post(PlayerStatusEvent(status.name))
    }
}
