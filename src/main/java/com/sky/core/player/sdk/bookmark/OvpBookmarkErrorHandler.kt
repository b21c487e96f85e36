/*
 * Adapts OVP failures for the bookmark caller by reporting each OvpException as the cause of a new
 * BookmarkException.
 */
package com.sky.core.player.sdk.bookmark

import com.sky.core.player.sdk.common.Completable
import com.sky.core.player.sdk.exception.OvpException

internal class OvpBookmarkErrorHandler(private val completable: Completable<Unit, BookmarkException>) : Function1<OvpException, Unit> {
    override fun invoke(it: OvpException) {
        completable.onError(BookmarkException("Failed to set bookmark", it))
    }
}
