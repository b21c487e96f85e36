// Stand-in for the Sky core player SDK's playback session, which no registry serves: only what the app calls.
// It renders nothing: it asks the video platform integration for the playout, then plays the
// stream's length on a clock (one tick a second on the main thread) and reports each step to its
// listener as the real session would: LOADING, PAUSED when ready, PLAYING, FINISHED at the end.
// The stream's audio and subtitle tracks are those its HLS master playlist names (read with the
// served ExoPlayer HLS parser); selecting one only records it, as nothing is rendered.
package com.sky.core.player.sdk.session

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser
import com.google.android.exoplayer2.util.MimeTypes
import com.sky.core.player.sdk.common.AudioTrackMetaData
import com.sky.core.player.sdk.common.Completable
import com.sky.core.player.sdk.common.TextTrackFormat
import com.sky.core.player.sdk.common.TextTrackMetaData
import com.sky.core.player.sdk.common.ovp.OVP
import com.sky.core.player.sdk.data.OvpSessionItem
import com.sky.core.player.sdk.exception.PlayerError
import com.sky.core.player.sdk.ovpService.OVPService
import com.sky.core.player.sdk.time.SeekableTimeRange
import com.sky.core.player.sdk.util.Capabilities
import vo.SessionStatus
import java.io.IOException
import java.net.URL

interface PlayerSessionListener {
    fun sessionStatusChanged(status: SessionStatus)
    fun playbackCurrentTimeChanged(currentTimeMs: Long)
    fun playbackDurationChanged(seekableTimeRange: SeekableTimeRange)
    fun playbackError(error: PlayerError)
    fun onTracksChanged(audioTracks: List<AudioTrackMetaData>, textTracks: List<TextTrackMetaData>)
}

/** One on-demand stream of [durationMs] (the stand-in can't read the media's own length). */
class PlayerSession(
    private val ovp: OVPService,
    private val listener: PlayerSessionListener,
    private val durationMs: Long
) {
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            positionMs = minOf(positionMs + TICK_MS, durationMs)
            listener.playbackCurrentTimeChanged(positionMs)
            if (positionMs >= durationMs) {
                isPlaying = false
                status(SessionStatus.FINISHED)
            } else {
                handler.postDelayed(this, TICK_MS)
            }
        }
    }
    private var ready = false
    private var playWhenReady = false
    var streamUrl: String? = null
        private set
    var positionMs = 0L
        private set
    var isPlaying = false
        private set
    var audioTrackId: Int? = null
        private set
    var subtitleId: Int? = null
        private set
    var status: SessionStatus? = null
        private set

    fun start(item: OvpSessionItem, autoPlay: Boolean) {
        playWhenReady = autoPlay
        status(SessionStatus.LOADING)
        ovp.getVodPlayoutData(item, null, null, false, Completable({ response ->
            streamUrl = (response.streams as? OVP.Session.Original)?.streamUrl
            streamUrl?.let { url -> Thread { readTracks(url) }.start() }
            ready = true
            listener.playbackDurationChanged(SeekableTimeRange(0, durationMs))
            status(SessionStatus.PAUSED)
            if (playWhenReady) play()
        }, { error ->
            listener.playbackError(PlayerError(error.message))
        }), Capabilities())
    }

    fun play() {
        playWhenReady = true
        if (!ready || isPlaying || status == SessionStatus.FINISHED) return
        isPlaying = true
        status(SessionStatus.PLAYING)
        handler.postDelayed(tick, TICK_MS)
    }

    fun pause() {
        playWhenReady = false
        if (!isPlaying) return
        isPlaying = false
        handler.removeCallbacks(tick)
        status(SessionStatus.PAUSED)
    }

    fun seek(positionMs: Long) {
        this.positionMs = positionMs.coerceIn(0, durationMs)
        listener.playbackCurrentTimeChanged(this.positionMs)
    }

    fun stop() {
        handler.removeCallbacks(tick)
        isPlaying = false
        ready = false
        status(SessionStatus.STOPPED)
    }

    fun selectAudioTrack(id: Int) {
        audioTrackId = id
    }

    fun selectSubtitle(id: Int) {
        subtitleId = id
    }

    fun disableSubtitles() {
        subtitleId = null
    }

    /** Reports the renditions of the stream's master playlist; an unreadable one offers none. */
    private fun readTracks(url: String) {
        val playlist = try {
            URL(url).openStream().use { HlsPlaylistParser().parse(Uri.parse(url), it) } as? HlsMultivariantPlaylist
        } catch (e: IOException) {
            null
        } ?: return
        val audio = playlist.audios.mapIndexed { i, it -> AudioTrackMetaData(i, it.name, it.format.language) }
        val text = playlist.subtitles.mapIndexed { i, it ->
            TextTrackMetaData(i, it.name, it.format.language,
                if (it.format.sampleMimeType == MimeTypes.APPLICATION_TTML) TextTrackFormat.TTML else TextTrackFormat.VTT)
        }
        handler.post { listener.onTracksChanged(audio, text) }
    }

    private fun status(newStatus: SessionStatus) {
        status = newStatus
        listener.sessionStatusChanged(newStatus)
    }

    private companion object {
        const val TICK_MS = 1000L
    }
}
