/*
 * Turns the audio and text track metadata reported by the player into PlayerTrack lists, keeps the
 * latest lists, and passes track selection to the callbacks given to the constructor. Each
 * onTracksChanged call replaces both lists, and getAudioTracks and getCcTracks return whatever was
 * stored last, or empty lists before the first call. Display names come from the TrackNameProvider
 * only if setTrackNameProvider was called before onTracksChanged. Otherwise the metadata name is
 * used. The remaining listener callbacks have empty bodies.
 */
package com.cylara.cpc.player.cvsdk

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.ui.TrackNameProvider
import com.google.android.exoplayer2.util.MimeTypes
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
import logging.Logger
import vo.SessionStatus

class CorePlayerTrackChangerImpl(
    private val selectAudio: (Int) -> Unit,
    private val selectText: (Int) -> Unit,
    private val disableSubtitles: () -> Unit,
) : CorePlayerTrackChanger {

    /**
     * Stays null until setTrackNameProvider is called. While it is null, track names fall back to
     * the metadata name.
     */
    private var trackNameProvider: TrackNameProvider? = null

    private var mAudioTracks: List<PlayerTrack> = emptyList()
    override fun getAudioTracks(): List<PlayerTrack> {
        return mAudioTracks
    }

    private var ccTrackList: List<PlayerTrack> = emptyList()
    override fun getCcTracks(): List<PlayerTrack> {
        return ccTrackList
    }

    override fun enableCc(on: Boolean) {
        Logger.d(TAG, "[disableCc]")
        // True selects the first caption track and does nothing when no text tracks are stored
        // yet. False hands off to disableSubtitles.
        if (on) {
            if (ccTrackList.isEmpty()) {
                return
            }
            this.setTrack(ccTrackList.first())
        } else if (on.not()) {
            disableSubtitles()
        }
    }

    override fun setTrack(playerTrack: PlayerTrack) {
        Logger.d(
            TAG,
            "[setTrack] %s",
            playerTrack.trackName,
        )
        // Only audio and text types are dispatched, and any other type is ignored. trackIndex is
        // the metadata id set in onTracksChanged, so selectAudio and selectText receive that id.
        when (playerTrack.trackType) {
            C.TRACK_TYPE_AUDIO -> selectAudio(playerTrack.trackIndex)
            C.TRACK_TYPE_TEXT -> selectText(playerTrack.trackIndex)
        }
    }

    override fun setTrackNameProvider(trackNameProvider: TrackNameProvider) {
        this.trackNameProvider = trackNameProvider
    }

    override fun onTracksChanged(
        audioTracks: List<AudioTrackMetaData>,
        textTracks: List<TextTrackMetaData>,
    ) {
        Logger.d(TAG, "[onTracksChanged] audioTracks: %s", audioTracks.joinToString())
        val audioLists = audioTracks.map {
            // A Format is built only so the TrackNameProvider can derive a display name from its
            // id, label, language and base audio MIME type.
            val format = Format.Builder()
                .setId(it.id)
                .setLabel(it.name)
                .setLanguage(it.language)
                .setSampleMimeType(MimeTypes.BASE_TYPE_AUDIO)
                .build()
            // The non-null assertion throws if the resulting name is null.
            val trackName = (trackNameProvider?.getTrackName(format) ?: it.name)!!
            PlayerTrack(
                originalOid = it.id,
                groupIndex = 0,
                trackIndex = it.id,
                trackType = C.TRACK_TYPE_AUDIO,
                trackName = trackName,
                trackLabel = it.language,
                isOriginalAudio = true,
            )
        }
        // Replaces the previous list wholesale, so an empty input clears the audio tracks.
        mAudioTracks = audioLists

        Logger.d(TAG, "[onTracksChanged] textTracks: %s", textTracks.joinToString())
        val textLists = textTracks.map {
            // The codec string is the format's enum name with hyphens removed, so a name A-B
            // becomes AB.
            val format = Format.Builder()
                .setId(it.id)
                .setLabel(it.name)
                .setLanguage(it.language)
                .setSampleMimeType(MimeTypes.BASE_TYPE_TEXT)
                .setCodecs(it.format.name.replace("-", ""))
                .build()
            val trackName = (trackNameProvider?.getTrackName(format) ?: it.name)!!
            PlayerTrack(
                originalOid = it.id,
                groupIndex = 0,
                trackIndex = it.id,
                trackType = C.TRACK_TYPE_TEXT,
                trackName = trackName,
                trackLabel = it.language,
                isOriginalAudio = true,
            )
        }
        ccTrackList = textLists
    }

    /**
     * This and the following callbacks have empty bodies, so session, PIN, seek, error, timing,
     * bitrate and frame events leave the stored track lists unchanged.
     */
    override fun sessionStatusChanged(status: SessionStatus) {
    }

    override fun onPinRequired(
        sessionItem: SessionItem,
        info: PinRequiredInfo,
        callback: PinResponseCompletable,
    ) {
    }

    override fun playerDidSeek() {
    }

    override fun ovpError(error: OvpException) {
    }

    override fun playbackError(error: PlayerError) {
    }

    override fun playbackDrmError(error: PlaybackDrmError) {
    }

    override fun playbackHttpError(playerHttpError: Int) {
    }

    override fun playbackDurationChanged(seekableTimeRange: SeekableTimeRange) {
    }

    override fun playbackCurrentTimeChanged(currentTimeMs: Long) {
    }

    override fun playbackSeekStarted(targetPositionMs: Long) {
    }

    override fun playbackBitrateChanged(bitrateBps: Int) {
    }

    override fun droppedFramesChanged(droppedFramesCount: Int) {
    }

    companion object {
        /**
         * Used as the tag for every log line in this class.
         */
        private const val TAG = "CorePlayerTrackChanger"
    }
}
