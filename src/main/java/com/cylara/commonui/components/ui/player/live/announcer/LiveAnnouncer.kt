/*
 * Defines a live-player announcer on top of Announcer: observers read announcement text, its
 * enabled flag and time text as LiveData, while callers push player data, progress, next-program
 * details or clear requests.
 */
package com.cylara.commonui.components.ui.player.live.announcer

import androidx.lifecycle.LiveData
import com.cylara.data.model.api.bff.BffProgram
import com.cylara.data.model.api.bff.Stream
import com.cylara.data.model.api.bff.player.PlayerData
import announcement.Announcer

interface LiveAnnouncer: Announcer {

    fun getAnnouncement(): LiveData<String>

    fun getAnnouncementEnabled(): LiveData<Boolean>

    fun getTimeAnnouncement(): LiveData<String>

    fun announcePlayerData(playerData: PlayerData?)

    fun updateProgress(progress: Int, max: Int)

    fun announceNextProgram(program: BffProgram?, fallbackStream: Stream?)
    fun formatTimeLeft(minutesLeft: Int, secondsLeft: Int): String
    fun clearAnnouncements()
    fun announceContent(playerData: PlayerData)
}
