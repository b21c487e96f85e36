/*
 * Provides the live player's closed-caption control and implements it over the video player
 * registered with AppComponent. Every call looks the player up again, forwards the change when a
 * player exists, and then updates local fields. The getters return those fields without asking the
 * player, so track lists are only as new as the last refreshTracks call.
 */
package auth

import com.cylara.cloudpathwrapper.AppComponent
import com.cylara.cpc.player.helper.PlayerTrack
import dagger.Module
import dagger.Provides
import playerapi.ClosedCaptionControl

/**
 * The live player screen's second module: it supplies the closed-caption control the content
 * handler switches captions with.
 */
@Module
class LivePlayerAuthHost {

    /**
     * Each call returns a new PlayerClosedCaptionControl, so its state is not shared between
     * injections.
     */
    @Provides
    fun provideCCControl(): ClosedCaptionControl = PlayerClosedCaptionControl()
}

/**
 * Closed captions and tracks of the video player the screen has made (VideoPlayer registers
 * itself with AppComponent); without a player it keeps only its own state.
 */
class PlayerClosedCaptionControl : ClosedCaptionControl {
    private var ccEnabled = false
    private var audioLanguage: String? = null
    private var ccLanguage: String? = null
    private var audioTracks: List<PlayerTrack> = emptyList()
    private var ccTracks: List<PlayerTrack> = emptyList()

    /**
     * A property getter, not a stored reference, so the control follows a player set or cleared
     * later.
     */
    private val player get() = AppComponent.getInstance().videoPlayer

    override fun isCcEnabled(): Boolean = ccEnabled

    override fun selectAudioTrack(track: PlayerTrack) {
        player?.changeTrack(track)
        audioLanguage = track.trackLabel ?: track.trackName
    }

    override fun selectCcTrack(track: PlayerTrack) {
        player?.changeTrack(track)
        ccLanguage = track.trackLabel ?: track.trackName
        ccEnabled = true
    }

    override fun enableCc() {
        player?.setClosedCaptionEnabled(true)
        ccEnabled = true
    }

    override fun disableCc() {
        player?.disableCc()
        ccEnabled = false
        // Turning captions off also forgets the caption language, so getCurrentCcLanguage then
        // returns null.
        ccLanguage = null
    }

    override fun getCurrentAudioLanguage(): String? = audioLanguage

    override fun getCurrentCcLanguage(): String? = ccLanguage

    override fun refreshTracks() {
        // Without a player both lists become empty.
        audioTracks = player?.getAudioTracks().orEmpty()
        ccTracks = player?.getCcTracks().orEmpty()
    }

    override fun getAudioTracks(): List<PlayerTrack> = audioTracks

    override fun getCcTracks(): List<PlayerTrack> = ccTracks
}
