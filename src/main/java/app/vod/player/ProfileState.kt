/*
 * Declares the checks and temp-pass calls the VOD player makes on a Content; the two suspend calls
 * must run inside a coroutine.
 */
package app.vod.player

import app.vod.update.Content

/**
 * The VOD validator: the access checks a video passes before it plays (out of package, credits,
 * provider picker, temp pass). A failed check throws the exception that names the screen to show.
 */
interface ProfileState {
    fun validate(vod: Content)
    fun isSlePreviewNeeded(vod: Content): Boolean
    suspend fun activateTempPassIfNeeded(vod: Content)
    suspend fun validateWithActivation(vod: Content)
    fun clearTokenUsed()
    fun tempPassLogout()
}
