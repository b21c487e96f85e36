package com.solroria.adinsertion.analytics

import com.google.android.exoplayer2.Player

/**
 * Gives `ConvivaApi` access to the video player.
 */
interface AnalyticsDelegate {

    /**
     * Read once, when the video analytics instance is first built; it may be null.
     */
    val player: Player?
}
