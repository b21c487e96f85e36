/*
 * Both lookups filter the guide programs held in livePlayerData down to one channel, then search
 * that list in its stored order. Neither sorts, so results follow the order in which the guide was
 * loaded. A missing guide counts as empty.
 */
package com.cylara.commonui.components.ui.player.live.callback

import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData
import com.cylara.data.model.api.bff.BffProgram
import java.util.Date

/**
 * Looks programs up in the guide the live player has loaded.
 */
class NextProgramItemFinderImpl(private val livePlayerData: LivePlayerData) : NextProgramItemFinder {

    /** The player names a channel by its id, the guide also by its call sign: either matches. */
    private fun programsOf(callSign: String): List<BffProgram> =
        livePlayerData.guidePrograms.value.orEmpty().filter {
            it.data?.callSign.equals(callSign, ignoreCase = true) || it.data?.channelId.equals(callSign, ignoreCase = true)
        }

    /**
     * The upcoming program is the one with the given TMS id on the channel, and the next is the
     * one after it.
     */
    override fun findCysaNix(callSign: String, upcomingTmsId: String): CysaNix {
        val programs = programsOf(callSign)
        val index = programs.indexOfFirst { it.data?.tmsId == upcomingTmsId }
        // An unknown TMS id gives index -1, so both parts are null. A match in the last place
        // gives that program and null for the next.
        return CysaNix(programs.getOrNull(index), if (index < 0) null else programs.getOrNull(index + 1))
    }

    /**
     * The channel's program on air now: the last one that has started.
     */
    override fun findNextProgram(callSign: String): BffProgram? {
        val now = Date()
        return programsOf(callSign).lastOrNull { it.data?.startTime?.before(now) ?: false }
    }
}
