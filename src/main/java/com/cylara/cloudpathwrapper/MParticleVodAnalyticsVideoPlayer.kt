/*
 * Adds per-video sponsor, shelf, tile and genre details to the user-level player analytics fields,
 * all nullable, as a data class.
 */
package com.cylara.cloudpathwrapper

/**
 * Only the first three values override AnalyticsVideoPlayer; the rest exist only on this type.
 */
data class MParticleVodAnalyticsVideoPlayer(
    //media plugin
    override val userEmail: String?,
    override val nbcAuthed: Boolean?,
    override val peacockAccountTier: String?,
    val userEpisodeCreditsLeft: String?,

    //vod specific
    val vodSponsor: String?,
    val contentPosition: Int?,
    val customShelfPosition: Int?,
    val customShelfTitle: String?,
    val customShelfType: String?,
    val smartTileLogic: String?,
    val smartTileTitle: String?,
    val smartTileScenario: String?,
    val smartTileVideoId: String?,
    val smartTileEpisodeTitle: String?,
    val secondaryGenre: String?,
) : AnalyticsVideoPlayer()
