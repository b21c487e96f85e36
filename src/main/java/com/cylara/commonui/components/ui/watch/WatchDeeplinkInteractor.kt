/*
 * The three WatchType cases are singleton objects, so callers compare them by identity or match
 * them exhaustively in a when over the sealed class.
 */
package com.cylara.commonui.components.ui.watch

/**
 * What a watch deep link's pid leads to: a single live event, a full event replay, or neither.
 */
sealed class WatchType

object Sle : WatchType()

object Fer : WatchType()

object None : WatchType()

/**
 * Finds out what kind of content a watch deep link's pid names.
 */
interface WatchDeeplinkInteractor {
    suspend fun checkWatchType(pid: String?, onResult: (WatchType) -> Unit)
}
