/*
 * Declares one check, isBingeable, that each content type answers itself.
 */
package app.vod.update

/**
 * Base of the playable VOD content types.
 */
interface MediaContent {
    fun isBingeable(): Boolean
}
