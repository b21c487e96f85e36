/*
 * Three singletons compared by identity. None means nothing has been reported yet, which differs
 * from both On and Off.
 */
package com.cylara.commonui.components.ui.player.live.helper

/**
 * The last caption state the live player reported, so that repeated caption callbacks report once.
 */
sealed class SubtitleReportingState {
    object None : SubtitleReportingState()
    object SubtitleOn : SubtitleReportingState()
    object SubtitleOff : SubtitleReportingState()
}
