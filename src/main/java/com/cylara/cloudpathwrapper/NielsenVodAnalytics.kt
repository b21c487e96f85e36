/*
 * Holds the same nullable Nielsen metadata fields plus an mpxGuid that belongs only to this type,
 * not NielsenAnalytics.
 */
package com.cylara.cloudpathwrapper

import java.util.Date

data class NielsenVodAnalytics(
    val mpxGuid: String?,
    override val program: String?,
    override val title: String?,
    override val lengthInMs: Long?,
    override val airDate: Date?,
    override val isFullEpisode: Boolean?,
    override val crossId1: String?,
    override val crossId2: String?,
    override val progen: String?,
) : NielsenAnalytics()
