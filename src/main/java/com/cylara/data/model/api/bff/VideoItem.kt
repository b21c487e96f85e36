/*
 * Gson model for a video tile item that decides its lock state and builds video preview analytics.
 * The lock state combines a brand-level forced lock, read from app config with the current login
 * state, with the tile's own lock flag. Treatment checks mark sports video on demand and the
 * currently playing item.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import com.cylara.data.model.api.bff.analytics.VideoPreviewAnalytics
import config.AppConfig2
import videopreview.VideoPreviewAnalyticsProvider
import app.session.AppSession

data class VideoItem(
    @SerializedName("data")
    val videoTile: VideoTile? = null
) : Item(), VideoPreviewAnalyticsProvider {

    /**
     * With no tile this passes an empty brand and false for both flags.
     */
    private fun isForcedLock(): Boolean {
        val brand = videoTile?.brand ?: ""
        val isFullEpisode = videoTile?.isFullEpisode() ?: false
        val isLocked = videoTile?.isLocked() ?: false
        // Login state is read from the session on each call, so the result can change after
        // sign-in or sign-out.
        val isLoggedIn = AppSession.getInstance().isAuthenticated()
        return AppConfig2.isForcedLock(
            brand,
            isFullEpisode,
            isLocked,
            isLoggedIn
        )
    }

    override fun canEqual(other: Any): Boolean {
        return other is VideoItem
    }

    /**
     * True only when the item has the sportsVideo treatment.
     */
    fun isSportVOD(): Boolean {
        return hasTreatment("sportsVideo")
    }

    val isLocked: Boolean
        /**
         * True when the brand is forced to lock; otherwise the video tile's own isLocked value.
         */
        get() = if (isForcedLock()) {
            true
        } else videoTile?.isLocked() ?: false

    /**
     * True when the item has the current treatment.
     */
    val isPlaying: Boolean
        get() = hasTreatment("current")

    /**
     * With no tile this returns empty analytics; with a tile, a null itemAnalytics.brand gives an empty brand title.
     */
    override fun getVideoPreviewAnalyticsData(): VideoPreviewAnalytics {
        // Series, season, title, episode, programming type and brand come from itemAnalytics,
        // while the ID and entitlement come from the tile.
        return videoTile?.let {
            VideoPreviewAnalytics(
                itemAnalytics.series,
                itemAnalytics.seasonNumber,
                itemAnalytics.title,
                itemAnalytics.episodeNumber,
                it.v4ID,
                it.entitlement,
                itemAnalytics.programmingType,
                itemAnalytics.brand?.title ?: ""
            )
        } ?: VideoPreviewAnalytics()
    }
}
