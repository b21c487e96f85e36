/*
 * Separates track bookkeeping from the player. Its methods mirror the player session's listener
 * callbacks, so a player can forward session events here and then read the tracks back as
 * read-only lists. SkyPlayer forwards only track changes, and builds its implementation with
 * lambdas that select tracks on whatever session is current.
 */
package com.cylara.cpc.player.cvsdk

import com.google.android.exoplayer2.ui.TrackNameProvider
import com.cylara.cpc.player.helper.PlayerTrack
import com.sky.core.player.sdk.common.AudioTrackMetaData
import com.sky.core.player.sdk.common.TextTrackMetaData
import com.sky.core.player.sdk.data.PinRequiredInfo
import com.sky.core.player.sdk.data.PinResponseCompletable
import com.sky.core.player.sdk.data.SessionItem
import com.sky.core.player.sdk.exception.OvpException
import com.sky.core.player.sdk.exception.PlaybackDrmError
import com.sky.core.player.sdk.exception.PlayerError
import com.sky.core.player.sdk.time.SeekableTimeRange
import vo.SessionStatus

/**
 * Keeps the Sky player's audio and caption tracks as player tracks, selects them, and hears the
 * player session's events.
 */
interface CorePlayerTrackChanger {
    fun getAudioTracks(): List<PlayerTrack>
    fun getCcTracks(): List<PlayerTrack>
    /**
     * SkyPlayer routes both setClosedCaptioningEnabled and disableCc here, the latter with false.
     */
    fun enableCc(on: Boolean)
    fun setTrack(playerTrack: PlayerTrack)
    fun setTrackNameProvider(trackNameProvider: TrackNameProvider)
    /**
     * SkyPlayer passes its own listener call straight through, so both lists come as the SDK
     * session reports them.
     */
    fun onTracksChanged(audioTracks: List<AudioTrackMetaData>, textTracks: List<TextTrackMetaData>)
    fun sessionStatusChanged(status: SessionStatus)
    fun onPinRequired(sessionItem: SessionItem, info: PinRequiredInfo, callback: PinResponseCompletable)
    fun playerDidSeek()
    fun ovpError(error: OvpException)
    fun playbackError(error: PlayerError)
    fun playbackDrmError(error: PlaybackDrmError)
    fun playbackHttpError(playerHttpError: Int)
    fun playbackDurationChanged(seekableTimeRange: SeekableTimeRange)
    fun playbackCurrentTimeChanged(currentTimeMs: Long)
    fun playbackSeekStarted(targetPositionMs: Long)
    fun playbackBitrateChanged(bitrateBps: Int)
    fun droppedFramesChanged(droppedFramesCount: Int)
}
