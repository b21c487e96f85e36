/*
 * Reads the player's tracks into trackState when initialize runs and sends choices straight to the
 * ClosedCaptionControl; closed is the chooser's signal to go away. initialize must run before
 * trackState is read, since trackState starts empty. The select calls do not change trackState, so
 * the marked ids stay as last read until the next initialize.
 */
package playback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import playerapi.ClosedCaptionControl

/**
 * The track chooser's model (track_changer_fragment): the player's audio and caption tracks, the
 * ones in use, and choosing one sets it on the player. Its icon and its text close the chooser.
 */
class PlayerTrackControls(private val control: ClosedCaptionControl) : ViewModel() {

    /**
     * Empty lists, no ids and captions off until initialize replaces it; only this class sets it.
     */
    var trackState = TrackState(emptyList(), null, emptyList(), null, false)
        private set

    private val closed = MutableLiveData(false)

    /** True once the chooser's icon or text was tapped. */
    fun isClosed(): LiveData<Boolean> = closed

    /** Reads the tracks the player offers now and the ones in use; the chooser opens again. */
    fun initialize() {
        closed.value = false
        // Refreshed first, so the lists and current languages read below reflect the player now.
        control.refreshTracks()
        trackState = TrackState(
            control.getAudioTracks().map { Track(it) },
            control.getCurrentAudioLanguage(),
            control.getCcTracks().map { Track(it) },
            control.getCurrentCcLanguage(),
            control.isCcEnabled()
        )
    }

    fun selectAudioTrack(track: Track) {
        control.selectAudioTrack(track.playerTrack)
    }

    /** A caption track turns captions on with it; none turns them off. */
    fun selectCcTrack(track: Track?) {
        if (track == null) control.disableCc() else control.selectCcTrack(track.playerTrack)
    }

    fun onIconClicked() {
        closed.value = true
    }

    fun onTextClicked() {
        closed.value = true
    }
}

/** The tracks the chooser lists, and the ids of those in use (a track's id is its language). */
data class TrackState(
    val audioTracks: List<Track>,
    val selectedAudioTrackId: String?,
    val ccTracks: List<Track>,
    val selectedCcTrackId: String?,
    val isCcEnabled: Boolean
)
