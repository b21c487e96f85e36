/*
 * Supplies the user-level player analytics fields as a nullable data class.
 */
package com.cylara.cloudpathwrapper

data class MParticleLiveAnalyticsVideoPlayer(
    override val userEmail: String?,
    override val nbcAuthed: Boolean?,
    override val peacockAccountTier: String?,
) : AnalyticsVideoPlayer()
