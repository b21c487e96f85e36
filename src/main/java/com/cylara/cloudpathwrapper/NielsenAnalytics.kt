/*
 * Abstract measurement fields that each item supplies, including two cross ids and a length in
 * milliseconds; all are nullable.
 */
package com.cylara.cloudpathwrapper

import java.util.Date

/**
 * The Nielsen measurement fields of a live or on-demand item.
 */
abstract class NielsenAnalytics {
    abstract val program: String?
    abstract val title: String?
    abstract val lengthInMs: Long?
    abstract val airDate: Date?
    abstract val isFullEpisode: Boolean?
    abstract val crossId1: String?
    abstract val crossId2: String?
    abstract val progen: String?
}
