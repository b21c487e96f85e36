/*
 * Keeps three LiveData streams for the view to observe: the content or next-program text, a flag
 * that turns announcing on, and the time-left text. Values are posted, so these methods may run
 * off the main thread. Only announce turns the flag on, and clearAnnouncements empties both texts
 * and turns it off.
 */
package com.cylara.commonui.components.ui.player.live.announcer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources.ResourceProvider
import com.cylara.data.model.api.bff.BffProgram
import com.cylara.data.model.api.bff.Stream
import com.cylara.data.model.api.bff.player.PlayerData
import com.cylara.commonui.R.plurals as PluralsRes

/**
 * Posts the live player's accessibility announcements: what is playing, what comes next and the
 * time left in the program (progress and max in seconds).
 */
class LiveAnnouncerImpl(private val resources: ResourceProvider) : LiveAnnouncer {

    private val announcement = MutableLiveData<String>()
    private val announcementEnabled = MutableLiveData(false)
    private val timeAnnouncement = MutableLiveData<String>()

    override fun getAnnouncement(): LiveData<String> = announcement

    override fun getAnnouncementEnabled(): LiveData<Boolean> = announcementEnabled

    override fun getTimeAnnouncement(): LiveData<String> = timeAnnouncement

    override fun announcePlayerData(playerData: PlayerData?) {
        // A null player data is ignored and leaves the current announcement unchanged.
        playerData?.let { announceContent(it) }
    }

    override fun announceContent(playerData: PlayerData) {
        // Missing titles are dropped: title Show with no secondary title reads Show, and both
        // present reads Show, Episode. Both missing gives an empty text, which announce ignores.
        announce(listOfNotNull(playerData.title, playerData.secondaryTitle).joinToString(", "))
    }

    override fun updateProgress(progress: Int, max: Int) {
        // Progress past max clamps to 0 seconds left. For example, max 3600 and progress 3475
        // leave 125 seconds, passed on as 2 minutes and 5 seconds, which formatTimeLeft rounds up
        // to 3.
        val secondsLeft = (max - progress).coerceAtLeast(0)
        postAnnouncement(formatTimeLeft(secondsLeft / 60, secondsLeft % 60), timeAnnouncement.value, timeAnnouncement)
    }

    /** The next program's title, or the channel's name when the guide has no next program. */
    override fun announceNextProgram(program: BffProgram?, fallbackStream: Stream?) {
        val title = program?.data?.programTitle ?: fallbackStream?.data?.brandDisplayTitle ?: return
        announce(title)
    }

    /** Whole minutes left, a started minute counting as one. */
    override fun formatTimeLeft(minutesLeft: Int, secondsLeft: Int): String {
        val minutes = minutesLeft + if (secondsLeft > 0) 1 else 0
        return resources.getPluralString(PluralsRes.min_left, minutes)
    }

    override fun clearAnnouncements() {
        announcement.postValue("")
        timeAnnouncement.postValue("")
        announcementEnabled.postValue(false)
    }

    private fun announce(text: String) {
        if (text.isEmpty()) return
        postAnnouncement(text, announcement.value, announcement)
        announcementEnabled.postValue(true)
    }
}
