/*
 * Holds Nielsen content metadata as a data class whose constructor supplies every property it
 * overrides from NielsenAnalytics; all values may be null.
 */
package com.cylara.cloudpathwrapper

import java.util.Date

data class NielsenLiveAnalytics(
    override val program: String?,
    override val title: String?,
    override val lengthInMs: Long?,
    override val airDate: Date?,
    override val isFullEpisode: Boolean?,
    override val crossId1: String?,
    override val crossId2: String?,
    override val progen: String?,
) : NielsenAnalytics()
