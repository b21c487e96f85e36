/*
 * Maps a guide program's data onto the player's request types. getProgramId and the program id
 * inside createVideoPlayerData both read the same tmsId field, so the two always agree.
 */
package com.cylara.commonui.components.ui.player.live.helper

import android.location.Location
import com.cylara.cloudpathwrapper.BoundaryType
import com.cylara.cloudpathwrapper.LiveContentData
import com.cylara.cloudpathwrapper.LiveProgram
import com.cylara.cloudpathwrapper.LiveVideoPlayerData
import com.cylara.cloudpathwrapper.VideoPlayerData2
import com.cylara.data.model.api.bff.BffProgram

/** The id the player knows a guide program by. */
fun getProgramId(program: BffProgram?): String? = program?.data?.tmsId

/**
 * What the player needs to authorize and play a guide program of a live channel: the channel,
 * its resource (a TV-provider sign-in is needed, except on the free news channel), the program and
 * the next one. The rating given wins over the guide's.
 */
fun createVideoPlayerData(
    program: BffProgram,
    nextProgramId: String?,
    ccEnabled: Boolean?,
    isDvr: Boolean,
    sessionId: String?,
    guidePrograms: List<BffProgram>?,
    location: Location?,
    boundaryType: BoundaryType,
    extraData: String?,
    streamId: String?,
    externalAdId: String?,
    contentRating: String?
): VideoPlayerData2 {
    // Every field below is read through this data, which may be null: a program without data
    // yields nulls throughout, and the sign-in flag then comes out true.
    val data = program.data
    // Rating example: a null contentRating falls back to the data's ratingWithAdvisories, while a
    // non-null one is used as it is.
    return LiveVideoPlayerData(
        data?.channelId,
        data?.resourceId,
        data?.tmsId,
        data?.isNbcNews != true,
        null,
        LiveContentData(LiveProgram(data?.tmsId), nextProgramId),
        extraData,
        isDvr,
        boundaryType,
        data?.callSign,
        data?.machineName,
        data?.programTitle,
        contentRating ?: data?.ratingWithAdvisories
    )
}
