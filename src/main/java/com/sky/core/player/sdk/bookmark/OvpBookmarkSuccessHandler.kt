/*
 * Forwards OVP bookmark success to the caller's completable as a Unit completion.
 */
package com.sky.core.player.sdk.bookmark

import com.sky.core.player.sdk.common.Completable

internal class OvpBookmarkSuccessHandler(private val completable: Completable<Unit, BookmarkException>) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        completable.onComplete(Unit)
    }
}
