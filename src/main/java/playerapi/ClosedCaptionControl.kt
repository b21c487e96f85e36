/*
 * Declares the player's audio and closed-caption track controls: reading and selecting tracks,
 * switching captions on and off, and reading the current languages, with refreshTracks to reload
 * the track lists.
 */
package playerapi

import com.cylara.cpc.player.helper.PlayerTrack as Track

interface ClosedCaptionControl {
    fun isCcEnabled(): Boolean
    fun selectAudioTrack(track: Track)
    fun selectCcTrack(track: Track)
    fun enableCc()
    fun disableCc()
    fun getCurrentAudioLanguage(): String?
    fun getCurrentCcLanguage(): String?
    fun refreshTracks()
    fun getAudioTracks(): List<Track>
    fun getCcTracks(): List<Track>
}
