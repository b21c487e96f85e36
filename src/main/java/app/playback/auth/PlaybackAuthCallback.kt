/*
 * Functional callback that receives the manifest, auth XML and media reference id once playback is
 * authorized. It also nests a wrapper that forwards only the first call to its delegate.
 */
package app.playback.auth

import logging.Logger

import java.util.concurrent.atomic.AtomicBoolean

fun interface PlaybackAuthCallback {
    fun onPlaybackAuthorized(
        manifest: String?,
        authXML: String?,
        mediaReferenceId: String?
    )

    /**
     * Used to guarantee the delegate [PlaybackAuthCallback] can't be called twice or more.
     */
    class SingleInvokeCallback(private val delegate: PlaybackAuthCallback) : PlaybackAuthCallback {
        private val invoked: AtomicBoolean

        init {
            invoked = AtomicBoolean(false)
        }

        override fun onPlaybackAuthorized(
            manifest: String?,
            authXml: String?,
            mediaReferenceId: String?
        ) {
            // compareAndSet flips false to true atomically, so among concurrent calls exactly one
            // sees true and reaches the delegate. Every later call only logs a warning with a new
            // exception that records the caller's stack.
            val onlyOnce = invoked.compareAndSet(false, true)
            if (onlyOnce) {
                delegate.onPlaybackAuthorized(manifest, authXml, mediaReferenceId)
            } else {
                Logger.warn("OnPlaybackAuthCallback", AlreadyInvokedException(), "[onPlaybackAuthorized] already invoked")
            }
        }

        private class AlreadyInvokedException : Exception()
    }
}
