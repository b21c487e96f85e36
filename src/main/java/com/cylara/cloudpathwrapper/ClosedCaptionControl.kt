/*
 * Player track control: list the audio and caption tracks, switch to a chosen PlayerTrack, or turn
 * captions off.
 */
package com.cylara.cloudpathwrapper

import com.cylara.cpc.player.helper.PlayerTrack

/** Choosing the player's audio and caption tracks, and switching captions off. */
interface ClosedCaptionControl {
    fun disableCc()
    fun changeTrack(selectedValue: PlayerTrack)
    fun getAudioTracks(): List<PlayerTrack>
    fun getCcTracks(): List<PlayerTrack>
}
