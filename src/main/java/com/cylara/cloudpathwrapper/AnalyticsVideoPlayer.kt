/*
 * Abstract user fields that each media item supplies: email, authenticated flag and account tier,
 * all nullable.
 */
package com.cylara.cloudpathwrapper

/**
 * The user fields mParticle's media events carry for a live or on-demand item.
 */
abstract class AnalyticsVideoPlayer {
    abstract val userEmail: String?
    abstract val nbcAuthed: Boolean?
    abstract val peacockAccountTier: String?
}
